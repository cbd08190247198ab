// Stand-in for Google Play services' RemoteCall (accept(client, taskCompletionSource)), named remote.RemoteInvocation by the code.
package remote;

public interface RemoteInvocation {
    void accept(Object client, Object taskSource);
}
