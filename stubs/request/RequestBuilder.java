// Ad SDK stand-in: ads are not rebuilt here; this only lets the project's code run.
package request;

public final class RequestBuilder {
    public RequestBuilder(int version) {
    }
}
