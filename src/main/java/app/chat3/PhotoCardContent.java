/*
 * Draws a screen for adjusting a card photo or a card background. The default mode wraps a
 * full-size surface in the background color around a second PhotoCardContent built with mode 0.
 * That instance lays out a column with a header row, a hint, the crop frame, a zoom slider and a
 * Cancel/Save row. Every control reads zoomState: while it holds true, close, slider, Cancel and
 * Save are all disabled. The crop frame, the slider callback and the save handler receive the same
 * zoomValue, zoomLimits and scaleState holders, so a change through one is visible to the others.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;

import actions.SaveActions;
import coroutines.CoroutineScope;
import app.core.DefaultTextStyle;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import gestures.GestureModifier;
import app.hashing.HashUtils;
import lambdas.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ButtonScope;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.SpacerSize;
import material.AlertDialogState;
import material.Button;
import material.ButtonComposables;
import material.ButtonStyles;
import material.IconButtonComposables;
import material.Text;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeFactory;
import node.NodeSetter;
import painting.PhotoPainter;
import app.strings.TestTags;
import preconditions.Checks;
import ranges.FloatRange;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.LocalValues;
import runtime.MutableFlag;
import runtime.MutableState2;
import shape.CornerShape;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import units.TextUnits;

public final class PhotoCardContent implements Function2 {
    /**
     * 0 selects the column layout. Any other value selects the surface wrapper, which re-creates
     * this class with 0.
     */
    public final int mode;
    public final ImageTarget cardKind;
    public final String photoKey;
    public final Bitmap photo;
    public final Function0 onPhotoClick;
    public final MutableState2 zoomState;
    public final float zoomLevel;
    public final CornerShape zoomRange;
    public final GestureModifier cropState;
    public final MutableState2 zoomValue;
    public final MutableState2 zoomLimits;
    public final MutableFlag scaleState;
    public final PhotoPainter gestureState;
    public final CoroutineScope saveAction;
    public final Callback onSave;
    public final Context context;

    public PhotoCardContent(ImageTarget imageTarget, String str, Bitmap bitmap, Function0 function0, MutableState2 mutableState2, float f, CornerShape cornerShape, GestureModifier gestureModifier, MutableState2 mutableState22, MutableState2 mutableState23, MutableFlag mutableFlag, PhotoPainter photoPainter, CoroutineScope coroutineScope, Callback callback, Context context, int i) {
        this.mode = i;
        this.cardKind = imageTarget;
        this.photoKey = str;
        this.photo = bitmap;
        this.onPhotoClick = function0;
        this.zoomState = mutableState2;
        this.zoomLevel = f;
        this.zoomRange = cornerShape;
        this.cropState = gestureModifier;
        this.zoomValue = mutableState22;
        this.zoomLimits = mutableState23;
        this.scaleState = mutableFlag;
        this.gestureState = photoPainter;
        this.saveAction = coroutineScope;
        this.onSave = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits equal 2. For example, 2
                // gives false, while 0, 1 and 3 give true. shouldExecute combines it with bit 0 to
                // decide between running the body and skipping to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Fills the screen, applies insets padding, and then pads by 20 and 12.
                    Modifier p5 = PaddingModifiers.padding(PaddingModifiers.insetsPadding(SizeModifiers.fillMaxSize), 20, 12);
                    ColumnMeasurePolicy b7 = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(14), Alignments.columnAlignment, composer, 6);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // being stored on the node.
                    int i12 = Long.hashCode(composer.compositeKeyHash);
                    LocalValues l10 = composer.currentLocalMap();
                    Modifier c10 = ModifierLayout.materialize(p5, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory obj3 = ComposeNodeFactories.constructor;
                    // Every node here follows the same order. It starts a reusable node, creates
                    // it on first insertion or reuses the existing one, and then sets the measure
                    // policy, locals, key hash and modifier. A matching end(true) closes it later.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(obj3);
                    } else {
                        composer.useNode();
                    }
                    Composables.update(ComposeNodeFactories.setMeasurePolicy, b7, composer);
                    Composables.update(ComposeNodeFactories.setLocalMap, l10, composer);
                    Integer valueOf = Integer.valueOf(i12);
                    NodeSetter nodeSetterLambda = ComposeNodeFactories.setKeyHash;
                    Composables.update(nodeSetterLambda, valueOf, composer);
                    Composables.applyUpdater(composer, ComposeNodeFactories.onKeyHash);
                    Composables.update(ComposeNodeFactories.setModifier, c10, composer);
                    // Header row: title and close button
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, Alignments.headerRowAlignment, composer, 48);
                    int headerHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues headerLocals = composer.currentLocalMap();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier headerModifier = ModifierLayout.materialize(companion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(obj3);
                    } else {
                        composer.useNode();
                    }
                    Composables.update(ComposeNodeFactories.setMeasurePolicy, headerPolicy, composer);
                    Composables.update(ComposeNodeFactories.setLocalMap, headerLocals, composer);
                    // Sets the key hash for the header row in one helper call, where the column
                    // used separate update and applyUpdater steps.
                    HashUtils.setCompositeKeyHash(headerHash, composer, nodeSetterLambda, composer, ComposeNodeFactories.onKeyHash);
                    Composables.update(ComposeNodeFactories.setModifier, headerModifier, composer);
                    String str2 = this.cardKind == ImageTarget.BACKGROUND ? "Фон карточки" : "Фотография пользователя";
                    long j0 = ChatComponents.getLocalConfigF(composer);
                    long z10 = TextUnits.sp(22);
                    DefaultTextStyle defaultTextStyle = DefaultTextStyle.emphasis;
                    // Weight 1 lets the title take the row's free width, leaving the close button
                    // at its own size.
                    Modifier a10 = ButtonScope.weight(ButtonScope.INSTANCE, 1.0f);
                    Text.render(str2, a10, j0, null, z10, defaultTextStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                    // The close button calls onPhotoClick, the same action as Cancel, and is
                    // enabled only while zoomState is false.
                    Button.iconButton(this.onPhotoClick, null, !((Boolean) this.zoomState.getValue()).booleanValue(), null, null, UiScreensKt.closeIconContent, composer, 1572864, 58);
                    // Closes the header row node.
                    composer.end(true);
                    // The hint text depends on cardKind, in the same way as the title above.
                    String str3 = this.cardKind == ImageTarget.BACKGROUND ? "Перемещайте изображение одним пальцем, масштабируйте двумя. В рамке показан формат фона карточки." : "Расположите лицо в круге. Так фотография будет выглядеть на карточке.";
                    long iconColor = ChatComponents.getIconColor(composer);
                    long z11 = TextUnits.sp(14);
                    Text.render(str3, null, iconColor, null, z11, null, 0L, null, TextUnits.sp(19), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true lets the crop frame take the column height left
                    // over by the other children, at full width.
                    Modifier d10 = SizeModifiers.fillMaxWidth(new SpacerSize(1.0f, true), 1.0f);
                    // The frame content is remembered under a fixed key and receives the zoom,
                    // crop, gesture and state holders shared with the slider and the Save handler.
                    PaddingModifiers.box(d10, Alignments.boxAlignment, ComposableLambdas.remember(-1794415307, new CroppedFrameContent(this.zoomLevel, this.zoomRange, this.photo, this.cropState, this.photoKey, this.zoomValue, this.zoomLimits, this.scaleState, this.cardKind, this.gestureState), composer), composer, 3120, 4);
                    Text.render("Масштаб", null, ChatComponents.getLocalConfigF(composer), null, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    float fG = this.scaleState.getFloatValue();
                    // The slider runs from 1.0 to 4.0, and its current value is read from
                    // scaleState on each composition.
                    FloatRange zoomBounds = new FloatRange(1.0f, 4.0f);
                    boolean zBooleanValue = !((Boolean) this.zoomState.getValue()).booleanValue();
                    // The test tag is photoKey plus a suffix, so key "avatar" gives "avatar-zoom".
                    // photoKey must be non-null for concat.
                    Modifier aVarV = TestTags.testTag(companion, this.photoKey.concat("-zoom"));
                    // The slider callback is rebuilt only when the Bitmap instance changes or the
                    // slot is empty. The state holders it captures are not keys, so replacing only
                    // a holder keeps the old callback.
                    boolean zH = composer.changedInstance(this.photo);
                    Object P3 = composer.rememberedValue();
                    if (zH || P3 == ComposerEmpty.EMPTY) {
                        P3 = new ZoomStateLambda((w0.b1_2) this.scaleState, this.zoomLimits, this.photo, this.zoomValue);
                        composer.updateRememberedValue(P3);
                    }
                    Callback callback = (Callback) P3;
                    ButtonComposables.slider(fG, callback, aVarV, zBooleanValue, zoomBounds, null, null, null, composer, 0, 480);
                    // Bottom row: cancel and save buttons
                    RowMeasurePolicy actionsPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(10), Alignments.rowAlignment, composer, 6);
                    int actionsHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues actionsLocals = composer.currentLocalMap();
                    Modifier actionsModifier = ModifierLayout.materialize(companion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(obj3);
                    } else {
                        composer.useNode();
                    }
                    Composables.update(ComposeNodeFactories.setMeasurePolicy, actionsPolicy, composer);
                    Composables.update(ComposeNodeFactories.setLocalMap, actionsLocals, composer);
                    HashUtils.setCompositeKeyHash(actionsHash, composer, nodeSetterLambda, composer, ComposeNodeFactories.onKeyHash);
                    Composables.update(ComposeNodeFactories.setModifier, actionsModifier, composer);
                    boolean cancelEnabled = !((Boolean) this.zoomState.getValue()).booleanValue();
                    Button.plainButton(this.onPhotoClick, ButtonScope.weight(ButtonScope.INSTANCE, 1.0f), cancelEnabled, null, null, null, UiScreensKt.cancelButtonContent, composer, 805306368, 504);
                    // Save also needs a positive int in the upper 32 bits of
                    // getImageSize(zoomValue). For example, 0x0000000300000002 gives 3 and enables
                    // Save, while 0 keeps it disabled.
                    boolean saveEnabled = !((Boolean) this.zoomState.getValue()).booleanValue() && (int) (ChatComponents.getImageSize(this.zoomValue) >> 32) > 0;
                    AlertDialogState saveColors = ButtonStyles.colors(ChatComponents.getAccentColor(composer), ChatComponents.getOnAccentColor(composer), 0L, 0L, composer, 12);
                    // Save is tagged photoKey + "-save" and has weight 1 like Cancel, so the two
                    // buttons share the row width equally.
                    Modifier saveModifier = TestTags.testTag(ButtonScope.weight(ButtonScope.INSTANCE, 1.0f), this.photoKey.concat("-save"));
                    // The save handler is keyed on the coroutine scope, Bitmap and Context
                    // instances and on onSave equality. As with the slider, the captured state
                    // holders are not keys.
                    boolean saveChanged = composer.changedInstance(this.saveAction) | composer.changedInstance(this.photo);
                    saveChanged = saveChanged | composer.changed(this.onSave);
                    saveChanged = saveChanged | composer.changedInstance(this.context);
                    Object saveHandler = composer.rememberedValue();
                    if (saveChanged || saveHandler == ComposerEmpty.EMPTY) {
                        saveHandler = new SaveActions(this.saveAction, this.zoomValue, this.zoomState, this.onSave, this.photo, this.scaleState, this.zoomLimits, this.context, 5);
                        composer.updateRememberedValue(saveHandler);
                    }
                    // The button label comes from StateLabelContent over zoomState, remembered
                    // under a fixed key.
                    Button.button((Function0) saveHandler, saveModifier, saveEnabled, null, saveColors, null, null, null, ComposableLambdas.remember(2017253216, new StateLabelContent(this.zoomState, 4), composer), composer, 805306368, 488);
                    // These two ends close the action row and then the outer column, pairing with
                    // the two startReusableNode calls still open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // A full-size surface in the background color holds a copy of this instance
                    // with mode 0, so both modes work from the same captured values.
                    IconButtonComposables.surface(SizeModifiers.fillMaxSize, null, ChatComponents.getBackgroundColor(composer2), 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(177929345, new PhotoCardContent(this.cardKind, this.photoKey, this.photo, this.onPhotoClick, this.zoomState, this.zoomLevel, this.zoomRange, this.cropState, this.zoomValue, this.zoomLimits, this.scaleState, this.gestureState, this.saveAction, this.onSave, this.context, 0), composer2), composer2, 12582918, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
