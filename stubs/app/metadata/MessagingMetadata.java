// Stand-in for Firebase messaging's Metadata (com.google.firebase.messaging), named app.metadata.MessagingMetadata
// by the code.
package app.metadata;

public class MessagingMetadata {
}
