// Stand-in for a coroutine library's job type.
package coroutines;

public interface Job {
}
