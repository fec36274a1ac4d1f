// Stand-in for a futures library's registration of a completer.
package futures;

public final class Registration {
    public boolean attemptedSetting;
    public Object tag;
    public Waiter waiter;
    public Object cancellation;
}
