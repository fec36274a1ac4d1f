// Stand-in for a library's delegate below SDK 34.
package D2;

public class DefaultImpl implements Delegate {
}
