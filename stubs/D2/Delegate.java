// Stand-in for a library's delegate type.
package D2;

public interface Delegate {
}
