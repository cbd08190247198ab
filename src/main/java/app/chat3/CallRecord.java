package app.chat3;

/**
 * A button's label: shows the given text (kind 0: the storage screen's clear buttons; kind 4:
 * the sound settings' pick button). It runs as a button's content (scope, composer, changed).
 */
public final class CallRecord implements aa.e_2, aa.f_2 {
    public final String label;
    public final int kind;

    public CallRecord(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        ChatComponents.text(label, ChatComponents.getLocalConfigF(composer), kind == 4 ? 13 : 14, composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return e(composer, changed);
    }
}
