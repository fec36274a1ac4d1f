// Stand-in for a coroutine library's box around a result that is itself an Incomplete.
package coroutines;

public final class Finalizing {
    public final Incomplete state;

    public Finalizing(Incomplete state) {
        this.state = state;
    }
}
