package app.controls;

/** A toggle button's click: hands the inverse of the current value to onChange (kinds 1 mute, 2 camera). */
public final class ToggleInvertAction implements aa.a_2 {
    private final aa.c_2 onChange;
    private final boolean value;

    public ToggleInvertAction(aa.c_2 onChange, boolean value, int kind) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public Object a() {
        onChange.invoke(!value);
        return kotlin.Unit.INSTANCE;
    }
}
