/*
 * A Function2 that picks one of three composable behaviours by its mode field. Mode 0 calls
 * UiScreensKt.showCallSettings and mode 1 calls ChatComposablesKt.playbackToggle, each with the
 * stored flag and recomputed changed flags, and both ignore the second argument. The default mode,
 * set by the one-argument constructor, emits a centred box holding a small bold speed label, "2×"
 * when the flag is set and "1×" otherwise.
 */
package app.chat3;

import aa.Function2;
import app.core.DefaultTextStyle;
import c8.ResultKt;
import k2.MeasurePolicy;
import m1.Alignments;
import m1.Modifier;
import m1.ModifierCompanion;
import m1.ModifierLayout;
import m2.ComposeNodeFactories;
import m2.NodeConstructor;
import kotlin.Unit;
import t0.Text;
import t1.ColorFactory;
import v.BoxKt;
import w0.Composables;
import w0.Composer;
import w0.CompositionContext;

public final class PlaybackSpeedLabel implements Function2 {
    public final int mode;
    public final boolean enabled;

    public PlaybackSpeedLabel(boolean enabled) {
        this.mode = 2;
        this.enabled = enabled;
    }

    @Override  // aa.Function2
    public final Object invoke(Object first, Object second) {
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)first;
                int flags = Composables.updateChangedFlags(1);
                UiScreensKt.showCallSettings(this.enabled, composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer)first;
                int flags = Composables.updateChangedFlags(439);
                ChatComposablesKt.playbackToggle(this.enabled, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // The composer decides from bit 0 and from whether the low two bits equal 2 if the
                // body must run; otherwise the else branch skips the group.
                if(composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierLayout.materialize(ModifierCompanion.INSTANCE, composer);
                    NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
                    // Creates the box node on first composition or reuses it later, then applies
                    // measure policy, composition locals, key hash and modifier before the text
                    // child is composed; end(true) closes it.
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Composables.set(ComposeNodeFactories.SET_MEASURE_POLICY, boxPolicy, composer);
                    Composables.set(ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP, localMap, composer);
                    Integer integer = hashCode;
                    Composables.set(ComposeNodeFactories.SET_COMPOSITE_KEY_HASH, integer, composer);
                    Composables.applySetter(composer, ComposeNodeFactories.UPDATE_NODE);
                    Composables.set(ComposeNodeFactories.SET_MODIFIER, modifier, composer);
                    boolean doubled = this.enabled;
                    String label = doubled ? "2×" : "1×";
                    long color;
                    // Each branch opens a replace group with its own key; secondaryTextColor takes
                    // the composer, so keeping it in a separate group lets the flag flip without
                    // shifting what that call stored.
                    if(doubled) {
                        composer.startReplaceGroup(-1344435711);
                        composer.end(false);
                        color = ColorFactory.HIGHLIGHT;
                    }
                    else {
                        composer.startReplaceGroup(-1344435353);
                        color = ChatComposablesKt.secondaryTextColor(composer);
                        composer.end(false);
                    }
                    // The label is 11 sp bold, in the highlight colour for 2× and the secondary
                    // text colour for 1×.
                    Text.text(label, null, color, null, ResultKt.sp(11), DefaultTextStyle.BOLD, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for modes 0 and 1; the middle argument is not stored.
     */
    public PlaybackSpeedLabel(boolean enabled, int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
