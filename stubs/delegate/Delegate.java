// Stand-in for a library's delegate type.
package delegate;

public interface Delegate {
}
