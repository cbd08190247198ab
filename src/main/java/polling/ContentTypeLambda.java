package polling;

/**
 * The key lookups of lazy lists under the name the contact screens use: app.alert.ContentLambda
 * (kind 16 keys a contact link row by the peer's owner id).
 */
public final class ContentTypeLambda extends app.alert.ContentLambda {
    public ContentTypeLambda(int kind) {
        super(kind);
    }
}
