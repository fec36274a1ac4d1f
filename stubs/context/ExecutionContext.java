// Stand-in for a coroutine library's context.
package context;

public interface ExecutionContext {
}
