// Stand-in for a coroutine library's job: it completes once and then calls its handlers.
package coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * invokeOnCompletion returns nothing here, while kotlinx.coroutines returns a handle that removes
 * the handler.
 */
public class JobImpl implements Job {
    private static final Incomplete ACTIVE = new Incomplete() {
    };
    private Object state = ACTIVE;
    private Throwable cause;
    private final List<Function1> handlers = new ArrayList<>();

    public synchronized Object getState() {
        return state;
    }

    /** Calls the handler with the cause, null on success, once the job completes. */
    public void invokeOnCompletion(Function1 handler) {
        synchronized (this) {
            if (state instanceof Incomplete) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(cause);
    }

    /** Completes with a value; false if the job had already completed. */
    public boolean complete(Object value) {
        return finish(value instanceof Incomplete ? new Finalizing((Incomplete) value) : value, null);
    }

    /** Completes with a cause; false if the job had already completed. */
    public boolean completeExceptionally(Throwable cause) {
        return finish(new CompletedExceptionally(cause), cause);
    }

    private boolean finish(Object newState, Throwable newCause) {
        List<Function1> toCall;
        synchronized (this) {
            if (!(state instanceof Incomplete)) return false;
            state = newState;
            cause = newCause;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1 handler : toCall) handler.invoke(newCause);
        return true;
    }
}
