/*
 * Singleton accessor whose get casts its argument to LocalTimelineKey and returns its id field; a
 * value of any other type throws ClassCastException.
 */
package app.chat2;

public final class PeerIdProperty extends ba.p_2 {
    public static final PeerIdProperty PEER_ID_PROPERTY = new PeerIdProperty(LocalTimelineKey.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((LocalTimelineKey) obj).id;
    }

    public PeerIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
