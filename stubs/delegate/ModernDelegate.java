// Stand-in for a library's delegate from SDK 34 on.
package delegate;

public class ModernDelegate implements Delegate {
}
