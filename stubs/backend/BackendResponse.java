// Stand-in for datatransport's CctTransportBackend.HttpResponse (status, redirect, wait before the next request), named backend.BackendResponse by the code.
package backend;

public final class BackendResponse {
    public final int code;
    public final java.net.URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, java.net.URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
