// Stand-in for a library's delegate factory.
package y2;

import D2.Delegate;

public abstract class BaseFactory {
    public abstract Delegate createDelegate();
}
