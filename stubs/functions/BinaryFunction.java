// Stand-in for a library's two-argument function type.
package functions;

public interface BinaryFunction {
    Object apply(Object first, Object second);
}
