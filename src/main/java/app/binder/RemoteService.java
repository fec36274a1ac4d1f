package app.binder;

/** Marks the project's remote-call types, the binder proxy and stub. */
public interface RemoteService {
}
