/*
 * Holds three composable bodies in one class, and which picks the one that runs. The first is
 * button content: a spinner while flag is set, otherwise the captured text. The second is a
 * lazy-list item that renders the captured chat message. The third is a row holding a call button
 * and a call toggle, driven by a captured boolean state. Each body checks its changed bits against
 * the composer to decide whether to run, and otherwise skips to the end of its group.
 */
package app.chat3;

import aa.Function0;
import aa.Function3;
import app.call.ui.StateAction;
import app.chat2.ChatMessage2;
import ba.Intrinsics;
import c0.RoundedCornerShapes;
import m1.Alignments;
import m1.ComposedModifier;
import m1.ModifierCompanion;
import m1.Modifier;
import m2.ComposeNodeCompanion;
import m2.ComposeNodeFactories;
import m2.LayoutNodeConstructor;
import kotlin.Unit;
import app.strings.TestTags;
import p.BackgroundModifiers;
import t0.ProgressIndicator;
import t0.Surfaces;
import t0.Text;
import v.Arrangement;
import v.ButtonScope;
import v.RowMeasurePolicies;
import v.RowMeasurePolicy;
import v.SizeModifiers;
import w0.Composer;
import w0.Composables;
import w0.ComposerEmpty;
import w0.MutableState2;
import w0.PersistentCompositionLocalMap;
import x.ItemScope;

public final class ContentLambda implements Function3 {
    // Selects which of the composable bodies below this instance runs
    public final int which;
    /**
     * The type depends on which: a String for 0, a ChatMessage2 for 1, otherwise a MutableState2
     * holding a Boolean. A mismatch throws ClassCastException in invoke.
     */
    public final Object captured;
    public final boolean flag;

    /**
     * This constructor always selects the chat-message body.
     */
    public ContentLambda(ChatMessage2 chatMessage2, boolean flag) {
        this.which = 1;
        this.captured = chatMessage2;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (which) {
            case 0:
                {
                    String text = (String) captured;
                    ButtonScope buttonScope = (ButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // shouldExecute gets the lowest changed bit and whether changed & 0x11 differs
                    // from 16. For example, changed 0 gives 0, which is not 16, so true is passed.
                    // When it returns false, the group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (flag) {
                            // The spinner and text branches use different replaceable-group keys,
                            // so switching between them replaces the group rather than reusing its
                            // slots.
                            composer.startReplaceableGroup(-628055663);
                            Modifier modifierSize = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
                            ProgressIndicator.CircularProgressIndicator(modifierSize, 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-628052724);
                            Text.text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChatMessage2 message = (ChatMessage2) captured;
                    ItemScope itemScope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Same skip test as the button body; the message and flag go straight to
                    // ChatMessageItem.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ChatComponents.ChatMessageItem(message, flag, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState2 state = (MutableState2) captured;
                    Function0 openCallChooser = (Function0) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(openCallChooser, "openCallChooser");
                    // When the caller reported nothing about the chooser (bits 0x6 clear), the
                    // composer decides: 4 if the instance changed since the last composition, 2 if
                    // not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(openCallChooser) ? 4 : 2;
                    }
                    // Worked example: changed 0 becomes 2 above, and 2 & 0x13 is 2, not 18, so the
                    // row is composed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Row layout node emitted inline
                        RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.spacedBy(6), Alignments.CenterVertically, composer, 54);
                        // The key hash, local map and materialized modifier are read before the
                        // node is started, then applied to it below.
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier materialized = ComposedModifier.materializeModifier(modifierCompanion, composer);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        LayoutNodeConstructor constructor = ComposeNodeFactories.Constructor;
                        composer.startReusableNode();
                        // On first composition a new layout node is created; on recomposition the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are set on the node before
                        // any child is emitted, and end(true) later closes this node.
                        Composables.set(ComposeNodeFactories.SetMeasurePolicy, measurePolicy, composer);
                        Composables.set(ComposeNodeFactories.SetResolvedCompositionLocals, localMap, composer);
                        Integer hash = compoundKeyHash;
                        Composables.set(ComposeNodeFactories.SetCompositeKeyHash, hash, composer);
                        Composables.init(composer, ComposeNodeFactories.ApplyOnDeactivatedNodeAssertion);
                        Composables.set(ComposeNodeFactories.SetModifier, materialized, composer);
                        // The button is 32 wide when flag is set and 42 otherwise. It calls
                        // openCallChooser on click, and the test tag lets UI tests find it.
                        Modifier buttonModifier = TestTags.testTag(BackgroundModifiers.clickable(SizeModifiers.width(modifierCompanion, flag ? 32 : 42), false, null, null, openCallChooser, 15),
                                "audio-call-start");
                        long surfaceColor = ChatComponents.surfaceColor(composer);
                        Surfaces.surface(buttonModifier, RoundedCornerShapes.roundedCornerShape(12), surfaceColor, 0L, 0.0F, 0.0F, BackgroundModifiers.borderStroke(1, ChatComponents.borderColor(composer)), ChatLambdas.callButtonContent, composer, 12582912, 56);
                        // The toggle reads the state's current Boolean on every composition, so a
                        // value change recomposes it.
                        boolean isActive = (Boolean) state.getValue();
                        boolean stateChanged = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        // The toggle action is cached across recompositions and rebuilt only when
                        // state changes or nothing has been remembered yet, so CallToggleButton
                        // gets a stable callback.
                        if (stateChanged || remembered == ComposerEmpty.INSTANCE) {
                            remembered = new StateAction(state, 23);
                            composer.updateRememberedValue(remembered);
                        }
                        ChatComponents.CallToggleButton(isActive, (Function0) remembered, composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor; which selects the body, and captured must match the type that body
     * casts to.
     */
    public ContentLambda(boolean flag, Object captured, int which) {
        this.which = which;
        this.flag = flag;
        this.captured = captured;
    }
}
