// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package adbase;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
