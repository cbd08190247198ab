package d;

import m9.Unit;

/**
 * Lambdas of the app that capture nothing, told apart by kind. Kind 1 is the empty default
 * callback that app.chat3.PttPlayer.play passes as the playback's onStart.
 */
public final class b_2 implements aa.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                return Unit.a;
            default:
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
    }
}
