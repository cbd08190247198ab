// Stand-in for datatransport's CCT BatchedLogRequest (the request body), named protocol.LogRequest by the code.
package protocol;

public class LogRequest {
    public final java.util.List<Object> logRequests;

    public LogRequest(java.util.List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
