/*
 * Runs one of thirteen behaviours behind a single two-argument function, chosen by the integer
 * `kind` fixed at construction. Three captured values are cast to whatever that branch needs,
 * together with the two call arguments. Most branches treat the call arguments as a composer and
 * its change flags and forward to a composable with fixed flags. Cases 1, 3 and 10 build a box,
 * row or column layout node inline. Case 7 is a call-start handler that checks runtime permissions
 * first, and the default branch advances a drag offset. Every path returns `Unit`.
 */
package app.call.ui;

import android.content.Context;

import app.battery.BackgroundWorkHealth;
import app.call.MediaKind;
import app.chat2.ContactInfo;
import app.chat2.SignalEvent;
import app.chat3.ChatComponents;
import app.chat3.DraftSession;
import app.chat3.FamilyPalette;
import app.chat3.IncomingChatUiEvent;
import app.chat3.PercentLevel;
import app.chat3.SharingUi;
import app.chat3.SoundButtons;
import app.chat3.UiScreensKt;
import app.core.DefaultTextStyle;
import app.dispatch.LauncherAdapter;
import app.dispatch2.Applier;
import app.dispatch2.ComposeNodeCompanion;
import app.dispatch2.ComposeNodeFactories;
import app.map.FamilyMapViewportRequest;
import app.util.ResultKt;

import java.util.List;
import java.util.ListIterator;

import material.Text;

public final class ContentLambda2 implements functions.Function2 {
    /**
     * Selects the branch in `invoke`; any value outside 0 to 11 falls to the default drag branch.
     */
    public final int kind;
    /**
     * The three captured values have no fixed type; each branch casts them differently, so a wrong
     * `kind` for the captured values fails with a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The first int is ignored; only `kind` and the three captured values are stored.
     */
    public ContentLambda2(int unused, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Branches that `break` fall through to the shared `Unit` return at the end; the others
        // return it directly.
        switch (kind) {
            case 0:
                {
                    ui.Modifier modifier = (ui.Modifier) firstArg;
                    textinput.TextState textState = (textinput.TextState) secondArg;
                    lambdas.ButtonColors content = (lambdas.ButtonColors) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // Only the cast on `arg2` is used as a check; the incoming change flags are
                    // not passed on, and a fixed flag value is sent instead.
                    TimeoutHelper.RootBox(modifier, textState, content, composer, runtime.Composables.changedFlags(385));
                    break;
                }
            case 1:
                {
                    ui.Modifier modifier = (ui.Modifier) firstArg;
                    runtime.MutableState2 expanded = (runtime.MutableState2) secondArg;
                    lambdas.ButtonColors content = (lambdas.ButtonColors) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    // Bit 0 of `changed` and whether its low two bits differ from 2 decide whether
                    // to emit. For example, changed = 2 passes (0, false), and when
                    // `shouldExecute` declines, the else branch skips the whole group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // the callback is created once and kept across recompositions
                        Object callback = composer.rememberedValue();
                        // The empty marker means nothing was remembered yet at this slot, which is
                        // the first composition.
                        if (callback == runtime.SlotMarkers.EMPTY) {
                            callback = new AwaitUserStep(expanded, 4);
                            composer.updateRememberedValue(callback);
                        }
                        // The remembered callback is attached as the click handler on the caller's
                        // modifier, so clicks can act on the `expanded` state it wraps.
                        ui.Modifier toggleModifier = layout.ClickableModifier.clickable(modifier, (functions.Function1) callback);
                        layout.MeasurePolicy measurePolicy = foundation.Box.boxMeasurePolicy(ui.Alignments.Center, true);
                        // `Long.hashCode` folds the 64-bit key into an int by XOR-ing its two
                        // halves; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        runtime.CompositionContext compositionContext = composer.getCompositionContext();
                        // Resolves any composed modifier factories against this composer before
                        // they are stored on the node.
                        ui.Modifier materialized = ui.ModifierLayout.composed(toggleModifier, composer);

                        ComposeNodeCompanion.Companion.getClass();
                        Applier constructor = ComposeNodeFactories.Constructor;
                        // `startNode` must come first: a new node is created only while the
                        // composer is inserting, and on recomposition the existing node is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition context, key hash and modifier are written
                        // onto the node that was just created or reused; `setValue` is called with
                        // the composer each time.
                        runtime.Composables.setValue(ComposeNodeFactories.SetMeasurePolicy, measurePolicy, composer);
                        runtime.Composables.setValue(ComposeNodeFactories.SetCompositionContext, compositionContext, composer);
                        Integer keyHashValue = hashCode;
                        runtime.Composables.setValue(ComposeNodeFactories.SetKeyHash, keyHashValue, composer);
                        runtime.Composables.updateNode(composer, ComposeNodeFactories.UpdateNodeFlag);
                        runtime.Composables.setValue(ComposeNodeFactories.SetModifier, materialized, composer);
                        // The child content is emitted inside the open node, before `endGroup`
                        // closes it, so it becomes that box's child.
                        content.content(composer, 0);
                        // Closes the node group opened by `startNode`; it must pair with it on the
                        // executing path only.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    DraftSession state = (DraftSession) firstArg;
                    String title = (String) secondArg;
                    functions.Function0 content = (functions.Function0) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // Forwards to the controller screen with a fixed flag value rather than the
                    // incoming one.
                    UiScreensKt.showControllerScreen(state, title, content, composer, runtime.Composables.changedFlags(1));
                    break;
                }
            case 3:
                {
                    String label = (String) firstArg;
                    functions.Function0 content = (functions.Function0) secondArg;
                    String text = (String) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    // Same skip test as case 1; this branch lays out a label with a text button
                    // beside it.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        float margin = 6;
                        // Padding of 14 for the first edge and 6 for the other three.
                        ui.Modifier modifier = foundation.PaddingModifiers.padding(ui.ModifierCompanion.Companion, 14, margin, margin, margin);

                        ui.Alignment2 verticalAlignment = ui.Alignments.CenterVertically;
                        // The row starts its children at the start edge and centres them
                        // vertically.
                        foundation.BoxMeasure rowMeasurePolicy = foundation.BoxMeasurePolicies.rowMeasurePolicy(
                            foundation.Arrangement.Start,
                            verticalAlignment,
                            composer,
                            48
                        );

                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        runtime.CompositionContext compositionContext = composer.getCompositionContext();
                        ui.Modifier composedModifier = ui.ModifierLayout.composed(modifier, composer);

                        ComposeNodeCompanion.Companion.getClass();
                        Applier constructor = ComposeNodeFactories.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        runtime.Composables.setValue(ComposeNodeFactories.SetMeasurePolicy, rowMeasurePolicy, composer);
                        runtime.Composables.setValue(ComposeNodeFactories.SetCompositionContext, compositionContext, composer);
                        Integer boxedHash = hashCode;
                        runtime.Composables.setValue(ComposeNodeFactories.SetKeyHash, boxedHash, composer);
                        runtime.Composables.updateNode(composer, ComposeNodeFactories.UpdateNodeFlag);
                        runtime.Composables.setValue(ComposeNodeFactories.SetModifier, composedModifier, composer);

                        // The icon colour is read from the composer, so it follows the current
                        // theme.
                        long color = ChatComponents.getIconColor(composer);
                        long textSize = ResultKt.packInt(13);
                        float weightValue = 1;
                        // With `weightValue` fixed at 1 this always passes; the negated test would
                        // also reject NaN, since `NaN > 0` is false.
                        if (!(weightValue > 0.0f)) checks.Checks.require("invalid weight; must be greater than zero");
                        foundation.SpacerSize weightModifier = new foundation.SpacerSize(weightValue, true);

                        int renderEffects = 24576;
                        // Renders the label with the weight modifier, the icon colour and size 13;
                        // the null and zero arguments leave the other text options at their
                        // defaults.
                        Text.renderText(label,
                            weightModifier,
                            color,
                            null,
                            textSize,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            renderEffects,
                            0,
                            262120);

                        // `content` is passed as the button's click action, and the button's inner
                        // content is a composable lambda that wraps `text`.
                        material.Buttons.textButton(content,
                            null,
                            false,
                            null,
                            null,
                            null,
                            lambdas.ComposableLambdaKt.composableLambda(-759068125, 
                            new SoundButtons(text, 2),
                            composer),
                            composer,
                            805306368,
                            510);

                        // Closes the row node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    ui.Modifier modifier = (ui.Modifier) firstArg;
                    List msgList = (List) secondArg;
                    FamilyMapViewportRequest viewport = (FamilyMapViewportRequest) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // Forwards the list and viewport request to the item list with a fixed flag
                    // value.
                    ChatComponents.ItemList(modifier, msgList, viewport, composer, runtime.Composables.changedFlags(1));
                    break;
                }
            case 5:
                {
                    SignalEvent signalData = (SignalEvent) firstArg;
                    String signalTitle = (String) secondArg;
                    String signalSubtitle = (String) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // Forwards the signal event and its two strings to the call row.
                    ChatComponents.CallRow(signalData, signalTitle, signalSubtitle, composer, runtime.Composables.changedFlags(1));
                    break;
                }
            case 6:
                {
                    ui.Modifier modifier = (ui.Modifier) firstArg;
                    BackgroundWorkHealth health = (BackgroundWorkHealth) secondArg;
                    functions.Function0 action = (functions.Function0) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // The captured modifier comes first in the fields but is passed last here,
                    // after the health and action arguments.
                    ChatComponents.BackgroundWorkCard(health, action, modifier, composer, runtime.Composables.changedFlags(385));
                    break;
                }
            case 7:
                {
                    LauncherAdapter launcher = (LauncherAdapter) firstArg;
                    Context context = (Context) secondArg;
                    runtime.MutableState2 pendingCallRequest = (runtime.MutableState2) thirdArg;
                    // In this branch the call arguments are a contact and a media kind, not a
                    // composer and flags.
                    ContactInfo peerInfo = (ContactInfo) arg1;
                    MediaKind mediaType = (MediaKind) arg2;
                    // Fails fast with the named parameter if either argument is null.
                    intrinsics.Intrinsics.checkParam(peerInfo, "contact");
                    intrinsics.Intrinsics.checkParam(mediaType, "mediaKind");

                    // Microphone access is always required, and the camera is added only for
                    // video; an audio call yields [RECORD_AUDIO] and a video call yields
                    // [RECORD_AUDIO, CAMERA].
                    lists.CallList requiredPermissions = ice.IceConfigResult.newList();
                    requiredPermissions.add("android.permission.RECORD_AUDIO");
                    if (mediaType == MediaKind.VIDEO) {
                        requiredPermissions.add("android.permission.CAMERA");
                    }

                    lists.CallList neededPermissions = ice.IceConfigResult.missingPermissions(requiredPermissions);
                    boolean requiresPrompt = false;
                    // An empty list skips the scan and leaves `requiresPrompt` false, so the call
                    // starts at once.
                    if (neededPermissions == null || !neededPermissions.isEmpty()) {
                        ListIterator iterator = neededPermissions.listIterator(0);
                        while (true) {
                            iterators.CallIterator callIterator = (iterators.CallIterator) iterator;
                            if (!callIterator.hasNext()) break;

                            Object permissionName = callIterator.next();
                            // A result other than 0 (`PERMISSION_GRANTED`) on any entry is enough
                            // to prompt; the scan stops at the first such entry.
                            int grantStatus = context.checkSelfPermission((String) permissionName);
                            if (grantStatus != 0) {
                                requiresPrompt = true;
                                break;
                            }
                        }
                    }

                    // When every listed permission is already granted, the call starts directly
                    // and no state is recorded.
                    if (!requiresPrompt) {
                        ChatComponents.startCall(context, peerInfo, mediaType);
                        return kotlin.Unit.INSTANCE;
                    }

                    // The contact and media kind are stored in state before the request is
                    // launched, so the pending call is recorded by the time the launcher reports
                    // back.
                    basics.Pair pendingContact = new basics.Pair(peerInfo, mediaType);
                    pendingCallRequest.setValue(pendingContact);
                    // The whole list is requested, not just the first ungranted entry found by the
                    // scan.
                    launcher.launch(neededPermissions.toArray(new String[0]));

                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    IncomingChatUiEvent bannerEvent = (IncomingChatUiEvent) firstArg;
                    functions.Function0 dismissAction = (functions.Function0) secondArg;
                    functions.Function0 openAction = (functions.Function0) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // Forwards the banner event with its dismiss and open actions.
                    ChatComponents.ChatBanner(bannerEvent, dismissAction, openAction, composer, runtime.Composables.changedFlags(385));
                    break;
                }
            case 9:
                {
                    PercentLevel labelText = (PercentLevel) firstArg;
                    functions.Function0 decreaseAction = (functions.Function0) secondArg;
                    functions.Function0 increaseAction = (functions.Function0) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // Forwards the level with its decrease and increase actions to the text scale
                    // controls.
                    ChatComponents.TextScaleControls(labelText, decreaseAction, increaseAction, composer, runtime.Composables.changedFlags(1));
                    break;
                }
            case 10:
                {
                    String headerText = (String) firstArg;
                    FamilyPalette headerColor = (FamilyPalette) secondArg;
                    String buttonText = (String) thirdArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    // Same skip test; this branch stacks a header and a second line of text in a
                    // column.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column fills the available width.
                        foundation.ColumnScope contentModifier = foundation.SizeModifiers.FillMaxWidth;
                        // Children are placed from the top and centred horizontally.
                        foundation.LayoutDirection columnMeasurePolicy = foundation.BoxLayout.columnMeasurePolicy(
                            foundation.Arrangement.Top,
                            ui.Alignments.CenterHorizontally,
                            composer,
                            54
                        );

                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        runtime.CompositionContext compositionContext = composer.getCompositionContext();
                        ui.Modifier materialized = ui.ModifierLayout.composed(contentModifier, composer);

                        ComposeNodeCompanion.Companion.getClass();
                        Applier constructor = ComposeNodeFactories.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        runtime.Composables.setValue(ComposeNodeFactories.SetMeasurePolicy, columnMeasurePolicy, composer);
                        runtime.Composables.setValue(ComposeNodeFactories.SetCompositionContext, compositionContext, composer);
                        Integer keyHashValue = hashCode;
                        runtime.Composables.setValue(ComposeNodeFactories.SetKeyHash, keyHashValue, composer);
                        runtime.Composables.updateNode(composer, ComposeNodeFactories.UpdateNodeFlag);
                        runtime.Composables.setValue(ComposeNodeFactories.SetModifier, materialized, composer);

                        // Both texts use the palette's accent colour. The header uses size 27 with
                        // the title style, and the second line uses size 14 with no style.
                        long textColor = headerColor.accent;
                        long headerTextSize = ResultKt.packInt(27);
                        int dimContentBinding = 1597440;
                        Text.renderText(headerText, null, textColor, null, headerTextSize, DefaultTextStyle.TitleStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, dimContentBinding, 0, 262058);

                        long subTextColor = headerColor.accent;
                        long subTextSize = ResultKt.packInt(14);
                        int renderEffects = 24576;
                        Text.renderText(buttonText, null, subTextColor, null, subTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, renderEffects, 0, 262122);

                        // Closes the column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    graphics.BitmapPainter painter = (graphics.BitmapPainter) secondArg;
                    functions.Function0 uploadAction = (functions.Function0) thirdArg;
                    ui.Modifier modifier = (ui.Modifier) firstArg;
                    runtime.Composer composer = (runtime.Composer) arg1;
                    ((Integer) arg2).getClass();

                    // The modifier is captured first but passed third, after the painter and
                    // upload action.
                    SharingUi.ChatImageButton(painter, uploadAction, modifier, composer, runtime.Composables.changedFlags(49));
                    break;
                }
            default:
                {
                    intrinsics.DragState dragState = (intrinsics.DragState) firstArg;
                    scrolling.Converter rawConverter = (scrolling.Converter) secondArg;
                    scrolling.ConverterHolder converterHolder = (scrolling.ConverterHolder) thirdArg;
                    // Here both call arguments are floats; only the first is used as a value, and
                    // the second is only cast.
                    float velocity = ((Float) arg1).floatValue();
                    ((Float) arg2).getClass();

                    // Takes the gap between the incoming value and the current offset and converts
                    // it into the converter's vector space.
                    float totalSpatial = rawConverter.toVector(velocity - dragState.offset);
                    long requestedVelocity = rawConverter.toUnits(totalSpatial);
                    scrolling.Converter originalConverter = converterHolder.converter;
                    // Applies the original converter's decay, using its own decay rate, to that
                    // velocity, then converts the result back into a vector amount.
                    float dragFactor = rawConverter.toVector(rawConverter.toValue(originalConverter.decayValue(originalConverter.decayRate, requestedVelocity, 1)));
                    // The decayed amount accumulates into the shared drag state, so repeated calls
                    // keep advancing the offset.
                    dragState.offset += dragFactor;
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same fields as the other constructors with the arguments in a different order; the int
     * before `kind` is ignored.
     */
    public ContentLambda2(Object secondArg, functions.Function0 thirdArg, ui.Modifier firstArg, int unused, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    public ContentLambda2(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
