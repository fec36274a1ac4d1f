// Stand-in for a coroutine library's context element.
package context;

public interface ContextElement {
}
