// Stand-in for a coroutine library's state of a job that runs.
package coroutines;

public interface Incomplete {
}
