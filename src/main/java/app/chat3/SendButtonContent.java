/*
 * Draws the send icon as the content of an AnimatedVisibility block, at size 22 in compact mode
 * and 27 otherwise, tagged for tests and described as "Отправить сообщение". A layer block built
 * from the animated value and the offset applies to the icon.
 */
package app.chat3;

import animatable.AnimatedValue;
import app.ui.transition.AnimatedVisibilityScope;
import checks.ParameterChecks;
import kotlin.Unit;
import app.map.AnimatedEffectFunction;
import foundation.Modifier;
import foundation.ModifierCompanion;
import functions.Callback;
import functions.Lambda3;
import graphics.Alignment;
import graphics.ColorFactory;
import ice.IceConfigResult;
import layout.SizeModifiers;
import material.Divider;
import runtime.Composer;
import runtime.ComposerEmpty;
import app.strings.TestTags;
import vector.VectorIcon;

public final class SendButtonContent implements Lambda3 {
    public final boolean compact;
    public final AnimatedValue state;
    public final float offset;

    public SendButtonContent(boolean compact, AnimatedValue state, float offset) {
        this.compact = compact;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
        Composer $composer = (Composer) arg2;
        ((Integer) arg3).getClass();
        ParameterChecks.checkNotNull(scope, "$this$AnimatedVisibility");
        ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
        VectorIcon icon = IceConfigResult.sendIcon();
        long tint = ColorFactory.DEFAULT_TINT;
        Modifier modifier4 = TestTags.tag(SizeModifiers.size(modifier2, compact ? 22.0f : 27.0f), "chat-composer-send-plane");
        AnimatedValue state = this.state;
        float offset = this.offset;
        // Uses | rather than || so that both changedInstance and changedFloat always run, since
        // each call advances the composer's comparison slots.
        boolean $dirty = $composer.changedInstance(state) | $composer.changedFloat(offset);
        boolean $changed = $dirty;
        Object it = $composer.rememberedValue();
        // Builds the layer block only when the state instance or the offset changed or nothing has
        // been remembered yet; otherwise the remembered object is reused, so it keeps the same
        // identity across recompositions.
        if ($changed || it == ComposerEmpty.VALUE) {
            it = new AnimatedEffectFunction(state, offset, 1);
            $composer.updateRememberedValue(it);
        }
        Callback layerBlock = (Callback) it;
        // The remembered block is attached as a layer on the sized, tagged modifier before the
        // icon is drawn with the default tint.
        Divider.draw(icon, "Отправить сообщение", Alignment.withLayer(modifier4, layerBlock), tint, $composer, 3120, 0);
        return Unit.INSTANCE;
    }
}
