// Stand-in for a coroutine library's state of a failed job.
package coroutines;

public final class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
