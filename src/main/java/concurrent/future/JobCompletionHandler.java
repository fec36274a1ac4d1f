/*
 * Acts as a Kotlin completion callback that copies a job's outcome into the future held by a
 * Registration. A CancellationException cancels the future, any other throwable fails it, and a
 * null argument means normal completion, so the job's state is stored as the result. Each branch
 * first sets attemptedSetting. Only when the future accepts the outcome are the tag, waiter and
 * cancellation cleared.
 */
package concurrent.future;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import coroutines.Incomplete;
import coroutines.Finalizing;
import coroutines.CompletedExceptionally;
import coroutines.Job;
import coroutines.JobImpl;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import futures.Futures;
import futures.Registration;
import futures.FutureImpl;
import futures.Waiter;

import kotlin.Unit;

public final class JobCompletionHandler extends Lambda implements Function1 {
    public final Job job;
    public final Registration state;

    public JobCompletionHandler(Registration registration, JobImpl job) {
        super(1);
        this.state = registration;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Registration registration = this.state;
        if (error != null) {
            if (error instanceof CancellationException) {
                registration.attemptedSetting = true;
                Waiter waiter = registration.waiter;
                // cancel(true) permits interruption. A false return means the future was already
                // done, and the registration keeps its references.
                if (waiter != null && waiter.future.cancel(true)) {
                    registration.tag = null;
                    registration.waiter = null;
                    registration.cancellation = null;
                }
            } else {
                registration.attemptedSetting = true;
                Waiter waiter = registration.waiter;
                if (waiter != null && waiter.future.setException(error)) {
                    registration.tag = null;
                    registration.waiter = null;
                    registration.cancellation = null;
                }
            }
        } else {
            Object result = ((JobImpl) this.job).getState();
            if (result instanceof Incomplete) {
                // Reaching here means invoke ran before the job finished, so it must only be
                // called after completion.
                throw new IllegalStateException("This job has not completed yet");
            } else if (result instanceof CompletedExceptionally) {
                // sneakyThrow always throws; the outer throw only satisfies the compiler, letting
                // a checked cause escape unwrapped.
                throw sneakyThrow(((CompletedExceptionally) result).cause);
            } else {
                // Unwrap a boxed incomplete state
                Finalizing box = result instanceof Finalizing ? (Finalizing) result : null;
                if (box != null) {
                    Incomplete inner = box.state;
                    if (inner != null) {
                        result = inner;
                    }
                }
                registration.attemptedSetting = true;
                Waiter waiter = registration.waiter;
                if (waiter != null) {
                    FutureImpl future = waiter.future;
                    Objects.requireNonNull(future);
                    // Futures.NULL marks a null result, so the CAS from null can tell a null value
                    // from an unset one. For example, a job finishing with null stores
                    // Futures.NULL.
                    Object value = result == null ? Futures.NULL : result;
                    // Only the caller whose CAS wins notifies waiters; a lost race leaves the
                    // earlier value in place.
                    if (Futures.STATE.compareAndSet(future, null, value)) {
                        Futures.notifyWaiters(future);
                        registration.tag = null;
                        registration.waiter = null;
                        registration.cancellation = null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so no runtime
        // check occurs.
        throw (T) thrown;
    }
}
