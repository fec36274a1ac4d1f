// Stand-in for a futures library's shared state helpers.
package futures;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Futures {
    /** The state of a FutureImpl: null while pending. */
    public static final AtomicReferenceFieldUpdater<FutureImpl, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(FutureImpl.class, Object.class, "state");
    /** Stands for a null result, since a null state means pending. */
    public static final Object NULL = new Object();

    /** Wakes the threads waiting in the future's get(). */
    public static void notifyWaiters(FutureImpl future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
