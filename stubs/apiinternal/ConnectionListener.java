// Stand-in for Google Play services' internal connection listener (both connection callbacks and failure listener), named apiinternal.ConnectionListener by the code.
package apiinternal;

public interface ConnectionListener extends apiclient.ConnectionCallbacks, apiclient.ConnectionFailedListener {
}
