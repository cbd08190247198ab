// Stand-in for Google Play services' cloud messaging service connection (its service interface, i()), named
// messaging.MessagingConnection by the code.
package messaging;

public interface MessagingConnection {
    Object i();
}
