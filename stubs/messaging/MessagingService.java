// Stand-in for Google Play services' ICloudMessagingService proxy (its remote binder), named messaging.MessagingService by the code.
package messaging;

public class MessagingService {
    public final android.os.IBinder remote;

    public MessagingService(android.os.IBinder remote) {
        this.remote = remote;
    }
}
