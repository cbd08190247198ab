// Stand-in for Google Play services' cloud messaging Rpc client (its context), named messaging.MessagingClient by the code.
package messaging;

public class MessagingClient {
    public final android.content.Context context;

    public MessagingClient(android.content.Context context) {
        this.context = context;
    }
}
