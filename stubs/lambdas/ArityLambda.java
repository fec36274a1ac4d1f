// Stand-in for a library's lambda base.
package lambdas;

public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
