/*
 * Both switch arms run the same steps in the same order, so variant does not change the outcome.
 * The anchor is computed from the stored maximums and the constraints in config, which is read on
 * every call.
 */
package app.chat3;

import aa.Function0;
import kotlin.Unit;
import w0.MutableState;

// Recomputes the anchor from the measured size and constraints and resets selection and flags.
public final class ResetAnchorState implements Function0 {
    public final int variant;
    public final int maxWidth;
    public final int maxHeight;
    public final v.s_2 config;
    public final MutableState sizeState;
    public final MutableState layoutResult;
    public final MutableState selection;
    public final MutableState isLoading;
    public final MutableState hasError;

    /**
     * variant is the last argument even though it is the first field. maxWidth and maxHeight are
     * passed straight to resolveAlignment.
     */
    public ResetAnchorState(int maxWidth, int maxHeight, v.s_2 config, MutableState sizeState, MutableState layoutResult, MutableState selection, MutableState isLoading, MutableState hasError, int variant) {
        this.variant = variant;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.config = config;
        this.sizeState = sizeState;
        this.layoutResult = layoutResult;
        this.selection = selection;
        this.isLoading = isLoading;
        this.hasError = hasError;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                MutableState sizeState = this.sizeState;
                // Width is the high 32 bits of the packed value and height the low 32, so (640L <<
                // 32) | 480 gives width 640 and height 480. Width comes through
                // CallComponents.getDimensionValue, while height reads the .a field of the state
                // value directly.
                int width = (int) (CallComponents.getDimensionValue(sizeState) >> 32);
                int height = (int) (((j3.j_2) sizeState.getValue()).a & 0xffffffffL);
                v.s_2 config = this.config;
                int constraintsWidth = j3.a_2.h(config.b);
                int constraintsHeight = j3.a_2.g(config.b);
                Placement anchor = CallComponents.resolveAlignment(width, height, this.maxWidth, this.maxHeight, constraintsWidth, constraintsHeight);
                this.layoutResult.setValue(anchor);
                // selection is set to null rather than removed, and both flags receive the one
                // shared Boolean.FALSE instance.
                this.selection.setValue(null);
                Boolean bool = Boolean.FALSE;
                this.isLoading.setValue(bool);
                this.hasError.setValue(bool);
                break;
            }
            default: {
                MutableState sizeState = this.sizeState;
                int width = (int) (CallComponents.getDimensionValue(sizeState) >> 32);
                int height = (int) (((j3.j_2) sizeState.getValue()).a & 0xffffffffL);
                v.s_2 config = this.config;
                int constraintsWidth = j3.a_2.h(config.b);
                int constraintsHeight = j3.a_2.g(config.b);
                Placement anchor = CallComponents.resolveAlignment(width, height, this.maxWidth, this.maxHeight, constraintsWidth, constraintsHeight);
                this.layoutResult.setValue(anchor);
                this.selection.setValue(null);
                Boolean bool = Boolean.FALSE;
                this.isLoading.setValue(bool);
                this.hasError.setValue(bool);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
