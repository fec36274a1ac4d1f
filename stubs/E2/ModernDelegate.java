// Stand-in for a library's delegate from SDK 34 on.
package E2;

import D2.Delegate;

public class ModernDelegate implements Delegate {
}
