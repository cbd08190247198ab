/*
 * Content for an animated-visibility block that shows the chat composer's 48-unit attachment icon
 * button, tagged chat-composer-attachment. Clicks go to the stored content callback, and the icon
 * is drawn by an AttachmentIconContent built from the two stored flags.
 */
package app.chat3;

import app.ui.transition.AnimatedVisibilityScope;
import kotlin.Unit;
import functions.Function0;
import functions.Function3;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import layout.SizeModifiers;
import material.Button;
import app.strings.TestTags;
import runtime.Composer;
import support.Intrinsics;
import ui.Modifier;
import ui.ModifierCompanion;

public final class AnimatedAttachmentVisibility implements Function3 {
    public final Function0 content;
    public final boolean visible;
    public final boolean animated;

    public AnimatedAttachmentVisibility(Function0 content, boolean visible, boolean animated) {
        this.content = content;
        this.visible = visible;
        this.animated = animated;
    }

    @Override
   public final Object invoke(Object visibleScope, Object executor, Object cleanup) {
        AnimatedVisibilityScope visible = (AnimatedVisibilityScope) visibleScope;
        Composer composer = (Composer) executor;
        ((Integer) cleanup).getClass();
        // Throws when the scope receiver is null, before any UI is emitted.
        Intrinsics.checkNotNullParameter(visible, "$this$AnimatedVisibility");
        Modifier modifier = TestTags.testTag(SizeModifiers.size(ModifierCompanion.INSTANCE, 48), "chat-composer-attachment");
        // The same visible flag feeds both the button and the icon content, so the two always
        // receive one value.
        boolean recording = this.visible;
        AttachmentIconContent icon = new AttachmentIconContent(recording, animated, 1, (byte) 0);
        ComposableLambda label = ComposableLambdaKt.composableLambda(1508612034, icon, composer);
        Button.iconButton(content, modifier, recording, null, null, label, composer, 1572912, 56);
        return Unit.INSTANCE;
    }
}
