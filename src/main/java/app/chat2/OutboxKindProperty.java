/*
 * Singleton whose get reads the int kind field of a LocalTimelineKey and returns it boxed; a
 * receiver of any other type fails the cast.
 */
package app.chat2;

public final class OutboxKindProperty extends ba.p_2 {
    public static final OutboxKindProperty INSTANCE = new OutboxKindProperty(LocalTimelineKey.class, "kind", "getKind()I");

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((LocalTimelineKey) receiver).kind);
    }

    public OutboxKindProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
