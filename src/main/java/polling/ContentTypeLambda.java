package polling;

/**
 * The key lookups of lazy lists under the name the contact screens use: app.alert.ContentLambda
 * (kind 16 keys a contact link row by the peer's owner id).
 */
public final class ContentTypeLambda extends app.alert.ContentLambda implements aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public ContentTypeLambda(int kind) {
        super(kind);
    }
}
