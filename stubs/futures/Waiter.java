// Stand-in for a futures library's link from a registration to its future.
package futures;

public final class Waiter {
    public final FutureImpl future;

    public Waiter(FutureImpl future) {
        this.future = future;
    }
}
