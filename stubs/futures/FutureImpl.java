// Stand-in for a futures library's settable future.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed at most once by compare-and-set on state, where null means pending; cancel
 * and setException store their outcome, and get waits on the monitor until notifyWaiters wakes it.
 */
public class FutureImpl implements Future<Object> {
    volatile Object state;

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object value) {
        if (!Futures.STATE.compareAndSet(this, null, value)) return false;
        Futures.notifyWaiters(this);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationException("Future was cancelled"));
    }

    public boolean setException(Throwable cause) {
        return complete(new Failure(cause));
    }

    @Override
    public boolean isCancelled() {
        return state instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (state == null) wait();
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (state == null) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object s = state;
        if (s instanceof CancellationException) throw (CancellationException) s;
        if (s instanceof Failure) throw new ExecutionException(((Failure) s).cause);
        return s == Futures.NULL ? null : s;
    }
}
