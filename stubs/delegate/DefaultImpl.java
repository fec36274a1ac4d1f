// Stand-in for a library's delegate below SDK 34.
package delegate;

public class DefaultImpl implements Delegate {
}
