package app.chat3;

/**
 * A bound reference to a one-argument member of the view model, as the settings sheet names it
 * (callbackId 7 saves the account avatar colour; see RoomActionHandler).
 */
public final class SingleArgReference extends RoomActionHandler implements aa.c_2 {
    public SingleArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int callbackId) {
        super(arity, receiver, owner, name, signature, flags, extra, callbackId);
    }

    @Override
    public final Object f(Object p1) {
        return invoke(p1);
    }
}
