package app.call.ui;

/**
 * A text field's change callback: it stores the typed value in the field's state. Kinds 7 and 8
 * are the nickname fields of the create and connect steps of the sign-in screens, 9 the recovery
 * code field; all store the value as given.
 */
public final class ValueSetter implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final w0.MutableState target;
    public final int kind;

    public ValueSetter(w0.MutableState target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        target.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
