// Stand-in for Google Play services' Continuation as Firebase messaging's Rpc uses it to read a reply, named
// tasks.ResponseHandler by the code.
package tasks;

public interface ResponseHandler {
    Object readResponse(PendingResult pendingResult) throws java.io.IOException;
}
