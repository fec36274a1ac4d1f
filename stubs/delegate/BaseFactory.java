// Stand-in for a library's delegate factory.
package delegate;

public abstract class BaseFactory {
    public abstract Delegate createDelegate();
}
