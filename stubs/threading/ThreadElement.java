// Stand-in for a coroutine library's thread-context element.
package threading;

import context.ContextElement;

public interface ThreadElement extends ContextElement {
}
