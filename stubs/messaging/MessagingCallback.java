// Stand-in for Google Play services' cloud messaging callback binder (completes the task), named
// messaging.MessagingCallback by the code.
package messaging;

public class MessagingCallback extends android.os.Binder {
    public final MessagingClient client;
    public final Object completion;

    public MessagingCallback(MessagingClient client, Object completion) {
        this.client = client;
        this.completion = completion;
    }
}
