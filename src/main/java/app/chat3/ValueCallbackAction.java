package app.chat3;

public final class ValueCallbackAction implements functions.Function0, aa.e_2, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final functions.Callback onResult;
    public final PercentLevel source;
    /** The profile form's palette and state, for the supporting text of its fields (composable kinds 1 and 2). */
    public final FamilyPalette palette;
    public final w0.w0_2 profileState;

    public ValueCallbackAction(functions.Callback callback, PercentLevel level, int i) {
        this.kind = i;
        this.onResult = callback;
        this.source = level;
        this.palette = null;
        this.profileState = null;
    }

    /** The supporting text of a profile field: kind 2 counts the name's characters, kind 1 those of the about text. */
    public ValueCallbackAction(FamilyPalette palette, w0.w0_2 profileState, int i) {
        this.kind = i;
        this.onResult = null;
        this.source = null;
        this.palette = palette;
        this.profileState = profileState;
    }

    @Override // aa.e_2
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int flags = ((Number) obj2).intValue();
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            ProfileState state = (ProfileState) this.profileState.getValue();
            String value = this.kind == 2 ? state.form.displayName : state.form.about;
            int length = value == null ? 0 : value.codePointCount(0, value.length());
            t0.e5_2.b("Символов: " + length, null, this.palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    PercentLevel previous = this.source.previous();
                    this.onResult.invoke(previous);
                    break;
                }
            default:
                {
                    PercentLevel next = this.source.next();
                    this.onResult.invoke(next);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
