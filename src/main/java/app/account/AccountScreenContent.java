/*
 * Holds seven composable UI bodies in one two-argument function object and chooses one by an
 * integer variant. The constructors store the captured values in four untyped slots plus state,
 * and invoke casts them back to the types the selected branch expects. Each call receives a
 * Composer and a changed-flags integer. Most branches either skip to the group end or emit a
 * layout node, fill its children and close it. The last two branches hand their values to a shared
 * UI helper. Remembered callbacks are cached in the composer slot table and rebuilt only when
 * their keys change.
 */
package app.account;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;

import app.call.ui.StateAction;
import actions.StateCallback;

import kotlin.Unit;

import callicons.IntClamp;

import app.chat2.ChatMessage2;
import app.chat2.AccountInfo;

import foundation.Arrangement;
import foundation.BoxKt;
import foundation.ColumnKt;
import foundation.ColumnMeasurePolicy;
import foundation.PaddingModifiers;
import foundation.PaddingValues;
import foundation.SizeModifiers;

import functions.Callback;
import functions.Function0;
import functions.Function2;

import graphics.BitmapPainter;
import graphics.Colors;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import layout.ClickableModifier;
import layout.MeasurePolicy;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.LocalStrings;
import material.MaterialThemeColors;
import material.TextKt;

import app.radar.CameraPermissionHelper;

import node.ComposeNodeFactories;
import node.NodeFactory;

import overlay.OverlayContent;

import app.strings.LogFormat;
import app.strings.TestTags;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState2;
import runtime.NodeUpdater;
import runtime.State;

import app.chat3.ButtonLabelContent;
import app.chat3.CallChooserPlacement;
import app.call.ui.CallbackAction;
import app.chat3.ChatComponents;
import screens.DeleteAccountAction;
import app.chat3.FamilyPalette;
import app.chat3.FullscreenImageTransform;
import app.chat3.UiScreensKt;

import scroll.BackgroundModifiers;

import app.core.DefaultTextStyle;

import app.call.DeferredTask;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;

import units.ResultKt;

import vector.ImageVector;

/**
 * Captured content lambda; which casts are valid for first, state, second, third and fourth
 * depends entirely on variant, so a slot's value must match the type its branch reads or invoke
 * throws ClassCastException.
 */
public final class AccountScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own case, and 6 (set by the image
     * constructor) or any other value falls to the default branch.
     */
    public final int variant;
    /**
     * Untyped slot whose type varies by variant, for example a Modifier in variants 0 and 6, a
     * Configuration in 1, a String label in 3 and a MutableState2 in 5.
     */
    public final Object first;
    /**
     * Despite its name, this slot holds a String value in variant 3 and a BitmapPainter in variant
     * 6, so it is a MutableState2 only in the other branches.
     */
    public final Object state;
    /**
     * The second to fourth slots carry the remaining branch inputs in the order each case unpacks
     * them, so swapping arguments at a call site silently changes what a branch receives.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor; here the final MutableState2 argument lands in state, unlike the
     * constructor further down where state is the fourth argument.
     */
    public AccountScreenContent(int variant, Object first, Object second, Object third, Object fourth, MutableState2 state) {
        this.variant = variant;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Composer arrives as p1 and the changed flags as p2; every branch returns Unit so the object
     * can stand in as a composable lambda.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        ComposerEmpty empty = Composables.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object state = this.state;
        // Each case unpacks the shared slots into local names first, so changing a constructor's
        // argument order must be mirrored here.
        switch (variant) {
            // Wraps caller content and an overlay in a top-start box whose modifier is observed
            // through a remembered size callback.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState2 sizeState = (MutableState2) state;
                    ComposableLambda content = (ComposableLambda) second;
                    OverlayContent overlay = (OverlayContent) third;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The body runs or is skipped according to composer.shouldExecute, fed with
                    // the lowest flag bit and whether the low two bits differ from 2; skipping
                    // calls skipToGroupEnd so the slot table stays aligned.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The callback is built only on the first composition, so it keeps the
                        // sizeState it captured then even if a later instance passes a different
                        // one.
                        if (remembered == empty) {
                            remembered = new StateCallback(sizeState, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        // Attaches the remembered StateCallback to the incoming modifier before
                        // layout, so the box reports through sizeState.
                        Modifier observed = ClickableModifier.observe(modifier, (Callback) remembered);
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(observed, composer);
                        NodeFactory factory = ComposeNodeFactories.constructor;
                        // Node emission sequence: a new node is created only while the composer is
                        // inserting, otherwise the existing node at this slot is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash, hook and materialized modifier are
                        // applied in this fixed order right after the node is created or reused
                        // and before any child is composed.
                        NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
                        NodeUpdater.set(ComposeNodeFactories.setLocals, localMap, composer);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(ComposeNodeFactories.setKeyHash, boxedHash, composer);
                        NodeUpdater.applyHook(composer, ComposeNodeFactories.nodeHook);
                        NodeUpdater.set(ComposeNodeFactories.setModifier, materialized, composer);
                        // Children are composed inside the open node, content first and the
                        // overlay second, so the overlay is emitted after the content.
                        content.invoke(composer, 0);
                        overlay.render(action, composer, 6);
                        // Closes the reusable node opened above; every emitting branch must reach
                        // exactly one such end(true).
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders a scrollable column with two call-type choices separated by a divider.
            case 1:
                {
                    Configuration configuration = (Configuration) first;
                    State placement = (MutableState2) state;
                    MutableState2 selection = (MutableState2) second;
                    Callback onSelect = (Callback) third;
                    FamilyPalette palette = (FamilyPalette) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The chooser is padded on the side that faces its anchor
                        float topPadding = ((CallChooserPlacement) placement.getValue()).above ? (float) 0 : 6;
                        float bottomPadding = ((CallChooserPlacement) placement.getValue()).above ? (float) 6 : 0;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        Modifier padded = PaddingModifiers.padding(base, 0.0F, topPadding, 0.0F, bottomPadding, 5);
                        // The column may grow to the screen height minus 36 dp but never below 48,
                        // e.g. 800 dp gives 764 while a 70 dp screen gives 34, clamped to 48.
                        int maxHeight = configuration.screenHeightDp - 36;
                        // The scroll state is remembered through the composer, so the scroll
                        // position survives recomposition of this block.
                        Modifier scrolled = BackgroundModifiers.verticalScroll(
                                SizeModifiers.heightIn(padded, 0.0F, maxHeight < 48 ? 48 : maxHeight, 1),
                                BackgroundModifiers.rememberScrollState(composer), true);
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(scrolled, composer);
                        NodeFactory factory = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
                        NodeUpdater.set(ComposeNodeFactories.setLocals, localMap, composer);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(ComposeNodeFactories.setKeyHash, boxedHash, composer);
                        NodeUpdater.applyHook(composer, ComposeNodeFactories.nodeHook);
                        NodeUpdater.set(ComposeNodeFactories.setModifier, materialized, composer);
                        ImageVector callIcon = IntClamp.callIcon();
                        boolean selectedForAudio = (Boolean) selection.getValue();
                        // Both keys are checked with a non-short-circuit or, so each
                        // composer.changed call runs and records its slot every time.
                        boolean invalid = composer.changed(selection) | composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // Rebuilt whenever selection or onSelect changes; the integer 1
                            // distinguishes this option's action from the second option's 2.
                            remembered = new CallbackAction(1, onSelect, selection);
                            composer.updateRememberedValue(remembered);
                        }
                        // Builds the first option row with fixed label and subtitle strings and
                        // the test tag call-type-audio; its selected flag is read from selection
                        // above.
                        UiScreensKt.CallTypeOption(3504, (Function0) remembered, "\u0410\u0443\u0434\u0438\u043e\u0437\u0432\u043e\u043d\u043e\u043a",
                                "\u0422\u043e\u043b\u044c\u043a\u043e \u0433\u043e\u043b\u043e\u0441",
                                "call-type-audio", composer, callIcon, selectedForAudio);
                        // A divider inset 12 units horizontally, colored from the palette,
                        // separates the two options.
                        ButtonKt.Divider(PaddingModifiers.paddingSymmetric(base, 12, 0.0F, 2), 0.0F, palette.divider, composer, 6, 2);
                        ImageVector videoIcon = (ImageVector) CameraPermissionHelper.videocamIcon();
                        boolean selectedForVideo = (Boolean) selection.getValue();
                        boolean invalidVideo = composer.changed(selection) | composer.changed(onSelect);
                        Object rememberedVideo = composer.rememberedValue();
                        if (invalidVideo || rememberedVideo == empty) {
                            // Same invalidation as the first option, but the action is built with
                            // code 2 for the second option.
                            rememberedVideo = new CallbackAction(2, onSelect, selection);
                            composer.updateRememberedValue(rememberedVideo);
                        }
                        // The second option carries the test tag call-type-video and the camera
                        // icon loaded just above.
                        UiScreensKt.CallTypeOption(3504, (Function0) rememberedVideo, "\u0412\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a",
                                "\u041a\u0430\u043c\u0435\u0440\u0430 \u0438 \u0433\u043e\u043b\u043e\u0441",
                                "call-type-video", composer, videoIcon, selectedForVideo);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a padded column describing the account's stored data, with counts and sizes
            // once info is available and a toggle for raw details.
            case 2:
                {
                    FamilyPalette palette = (FamilyPalette) first;
                    State infoState = (MutableState2) state;
                    ButtonColors buttonColors = (ButtonColors) second;
                    Context context = (Context) third;
                    MutableState2 expanded = (MutableState2) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = PaddingModifiers.paddingAll(ModifierCompanion.INSTANCE, 16);
                        // Children are stacked from the top with 8 units between each one and
                        // aligned to the start edge.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(padded, composer);
                        NodeFactory factory = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
                        NodeUpdater.set(ComposeNodeFactories.setLocals, localMap, composer);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(ComposeNodeFactories.setKeyHash, boxedHash, composer);
                        NodeUpdater.applyHook(composer, ComposeNodeFactories.nodeHook);
                        NodeUpdater.set(ComposeNodeFactories.setModifier, materialized, composer);
                        // Heading text in the palette's text color with the bold default style;
                        // the next line is a muted subtitle at 13 sp.
                        TextKt.Text("\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u0430\u044f \u043f\u0430\u043f\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                                null, palette.text, null, 0L, DefaultTextStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                                262074);
                        TextKt.Text("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f, \u0437\u0432\u043e\u043d\u043a\u0438 \u0438 \u0437\u0430\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u044d\u0442\u043e\u0433\u043e \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430.",
                                null, palette.muted, null, ResultKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                                0, 262122);
                        AccountInfo info = (AccountInfo) infoState.getValue();
                        // While info is null an empty replaceable group is still opened and
                        // closed, keeping the group structure consistent with the non-null branch,
                        // which uses a different key.
                        if (info == null) {
                            composer.startReplaceGroup(-1780342692);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1780342691);
                            // Joins the message count and call count into one line at 15 sp,
                            // separated by a middle dot.
                            TextKt.Text("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f: " + info.messageCount
                                    + " \u00b7 \u0417\u0432\u043e\u043d\u043a\u0438: " + info.callCount, null, palette.text, null,
                                    ResultKt.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            // Sizes pass through Android's Formatter.formatShortFileSize, which
                            // uses the context's locale, rather than showing raw byte counts.
                            TextKt.Text(LogFormat.concat("\u0418\u0441\u0442\u043e\u0440\u0438\u044f: ",
                                    Formatter.formatShortFileSize(context, info.historyBytes)), null, palette.text, null, ResultKt.sp(14),
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            // Attachment bytes and playback cache bytes share one line, each
                            // formatted the same way as the history size.
                            TextKt.Text("\u0412\u043b\u043e\u0436\u0435\u043d\u0438\u044f: "
                                    + Formatter.formatShortFileSize(context, info.attachmentBytes)
                                    + " \u00b7 \u041a\u044d\u0448 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u044f: "
                                    + Formatter.formatShortFileSize(context, info.playbackCacheBytes), null, palette.text, null, ResultKt.sp(14),
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                // The toggle action over expanded is created once and never
                                // rebuilt, since expanded is not a key here.
                                remembered = new StateAction(expanded, 13);
                                composer.updateRememberedValue(remembered);
                            }
                            // The button label comes from a remembered lambda over expanded, so
                            // the label can reflect the current expansion state.
                            ButtonKt.TextButton((Function0) remembered, null, false, null, buttonColors, null,
                                    ComposableLambdaKt.rememberLambda(1639512936, new ButtonLabelContent(expanded, 0), composer), composer, 805306374, 494);
                            // Details are rendered only while expanded is true, at 11 sp with a 15
                            // sp line height in the muted color.
                            if ((Boolean) expanded.getValue()) {
                                composer.startReplaceGroup(616581084);
                                TextKt.Text(info.details, null, palette.muted, null, ResultKt.sp(11), null, 0L, null, ResultKt.sp(15), 0, false,
                                        0, 0, null, composer, 24576, 48, 260074);
                            } else {
                                // The collapsed case opens an empty group with its own key so
                                // toggling swaps groups instead of misaligning the slots.
                                composer.startReplaceGroup(1934222263);
                            }
                            // The first end closes the expanded or collapsed group and the second
                            // closes the group opened for non-null info; both are required before
                            // the node end.
                            composer.end(false);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Delegates straight to EditableField with no skip check; p2 is ignored and the flags
            // are derived from 1.
            case 3:
                {
                    String label = (String) first;
                    String value = (String) state;
                    Callback onChange = (Callback) second;
                    Callback onSubmit = (Callback) third;
                    Callback onClose = (Callback) fourth;
                    Composer composer = (Composer) p1;
                    ChatComponents.EditableField(label, value, onChange, onSubmit, onClose, composer, NodeUpdater.updateChangedFlags(1));
                    return unit;
                }
            // Renders a text button whose click action is a deferred task built from the
            // controller, the callbacks and three states.
            case 4:
                {
                    MutableState2 input = (MutableState2) state;
                    ChatMessage2 controller = (ChatMessage2) first;
                    Function2 onResult = (Function2) second;
                    MutableState2 errorState = (MutableState2) third;
                    MutableState2 busyState = (MutableState2) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // True only when input currently holds null; this value is passed as the
                        // button's third argument.
                        boolean missing = (String) input.getValue() == null;
                        // Five keys feed the invalidation check; controller is compared by
                        // instance while the others use composer.changed.
                        boolean invalid = composer.changed(input) | composer.changedInstance(controller) | composer.changed(onResult) | composer.changed(errorState) | composer.changed(busyState);
                        Object remembered = composer.rememberedValue();
                        MutableState2 labelState;
                        // Both paths leave labelState pointing at input; the else branch assigns
                        // it inline inside the DeferredTask constructor call.
                        if (!invalid && remembered != empty) {
                            labelState = input;
                        } else {
                            // The new task is stored in the slot table and also used directly, so
                            // this composition already calls the fresh task on click.
                            DeferredTask task = new DeferredTask(controller, onResult, labelState = input, errorState, busyState, 6);
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        ButtonKt.TextButton((Function0) remembered, null, missing, null, null, null, ComposableLambdaKt.rememberLambda(-1501335157, new ButtonLabelContent(labelState, 3), composer),
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders the account-deletion section, with a heading, explanatory text and a
            // full-width button that opens the delete flow.
            case 5:
                {
                    MutableState2 dialogState = (MutableState2) state;
                    MutableState2 fieldState = (MutableState2) first;
                    MutableState2 messageState = (MutableState2) second;
                    State busyState = (MutableState2) third;
                    MutableState2 extraState = (MutableState2) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        Modifier padded = PaddingModifiers.paddingAll(base, 16);
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierLayout.materialize(padded, composer);
                        NodeFactory factory = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
                        NodeUpdater.set(ComposeNodeFactories.setLocals, localMap, composer);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(ComposeNodeFactories.setKeyHash, boxedHash, composer);
                        NodeUpdater.applyHook(composer, ComposeNodeFactories.nodeHook);
                        NodeUpdater.set(ComposeNodeFactories.setModifier, materialized, composer);
                        CompositionLocal colorsLocal = LocalStrings.colorScheme;
                        // The heading takes the error color from the theme colors read through the
                        // composition local, at 18 sp and bold.
                        TextKt.Text("\u0423\u0434\u0430\u043b\u0435\u043d\u0438\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430",
                                null, ((MaterialThemeColors) composer.consume(colorsLocal)).error, null, ResultKt.sp(18), DefaultTextStyle.bold, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597446, 0, 262058);
                        // The muted color and text sizes are computed before the call; the
                        // paragraph is padded 6 units above and 12 below.
                        long mutedColor = ChatComponents.mutedColor(composer);
                        long fontSize = ResultKt.sp(13);
                        long lineHeight = ResultKt.sp(18);
                        TextKt.Text("\u041f\u043e \u0432\u0430\u0448\u0435\u043c\u0443 \u0442\u0440\u0435\u0431\u043e\u0432\u0430\u043d\u0438\u044e \u0441\u0435\u0440\u0432\u0435\u0440 \u0431\u0435\u0437\u0432\u043e\u0437\u0432\u0440\u0430\u0442\u043d\u043e \u0443\u0434\u0430\u043b\u0438\u0442 \u0430\u043a\u043a\u0430\u0443\u043d\u0442, \u0432\u0441\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430, \u0437\u0430\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f \u0438 \u043c\u0435\u0434\u0438\u0430, \u0441\u0438\u0433\u043d\u0430\u043b\u044b, \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u0438 \u0441\u043b\u0443\u0436\u0435\u0431\u043d\u0443\u044e \u0438\u0441\u0442\u043e\u0440\u0438\u044e. \u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u0442\u0430\u043a\u0436\u0435 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u0443\u0434\u0430\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0448\u0435\u0441\u0442\u0438 \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u043d\u044b\u0445 \u043c\u0435\u0441\u044f\u0446\u0435\u0432 \u0431\u0435\u0437 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d\u043d\u043e\u0439 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043b\u044e\u0431\u043e\u0433\u043e \u0435\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430.",
                                PaddingModifiers.padding(base, 0.0F, 6, 0.0F, 12, 5), mutedColor, null, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0,
                                null, composer, 24630, 48, 260072);
                        // The button is disabled while busyState is true, so a running operation
                        // cannot be started twice.
                        boolean enabled = !(Boolean) busyState.getValue();
                        PaddingValues contentPadding = ButtonDefaults.contentPadding;
                        // Button background is the theme error color with white content, fetched
                        // again from the same composition local.
                        ButtonColors colors = ButtonDefaults.buttonColors(((MaterialThemeColors) composer.consume(colorsLocal)).error, Colors.white, 0L, 0L, composer, 12);
                        Modifier tagged = TestTags.testTag(SizeModifiers.fillMaxWidth(base, 1.0F), "account-delete-open");
                        // Only dialogState, fieldState and messageState are keys; extraState is
                        // captured whenever the action is rebuilt but a change to it alone does
                        // not rebuild it.
                        boolean invalid = composer.changed(dialogState) | composer.changed(fieldState) | composer.changed(messageState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            DeleteAccountAction action = new DeleteAccountAction(dialogState, extraState, fieldState, messageState, 0);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // The remembered action becomes the button's click handler and its label
                        // is the shared deleteButtonLabel content.
                        ButtonKt.Button((Function0) remembered, tagged, enabled, null, colors, null, null, null, UiScreensKt.deleteButtonLabel, composer, 805306416, 488);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Covers variant 6 from the image constructor and any unlisted variant, and forwards
            // to ImageViewer with flags derived from 24577.
            default:
                {
                    BitmapPainter image = (BitmapPainter) state;
                    String description = (String) second;
                    FullscreenImageTransform transform = (FullscreenImageTransform) third;
                    Callback onTransform = (Callback) fourth;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) p1;
                    UiScreensKt.ImageViewer(image, description, transform, onTransform, modifier, composer, NodeUpdater.updateChangedFlags(24577));
                    return unit;
                }
        }
    }

    /**
     * Alternate general constructor: here the fourth argument is stored in state and the fifth and
     * sixth in third and fourth.
     */
    public AccountScreenContent(int variant, Object first, Object second, MutableState2 state, MutableState2 third, MutableState2 fourth) {
        this.variant = variant;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 3 for the editable field; the flags argument is not stored.
     */
    public AccountScreenContent(String first, String state, Callback second, Callback third, Callback fourth, int flags) {
        variant = 3;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 6, which invoke routes to the default image-viewer branch; the flags argument
     * is not stored.
     */
    public AccountScreenContent(BitmapPainter state, String second, FullscreenImageTransform third, Callback fourth, Modifier first, int flags) {
        variant = 6;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }
}
