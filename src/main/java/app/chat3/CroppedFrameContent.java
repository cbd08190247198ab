/*
 * Content lambda of a BoxWithConstraints that draws an image crop frame. It sizes a box to the
 * widest frame that fits both the available width and height at the given ratio. The box is
 * clipped to the shape, filled white and given an accent border, then made clickable, draggable
 * and test-tagged; inside it a full-size canvas is aligned by layoutMode. The click, alignment and
 * draw callbacks are remembered in the composer and rebuilt only when the bitmap, the painter or
 * the target's ordinal changes. cropState, offsetState and cropCallback are shared with those
 * callbacks.
 */
package app.chat3;

import aa.Callback;
import aa.Function3;
import android.graphics.Bitmap;
import app.core.TargetLambda;
import ba.Intrinsics;
import c0.CornerShape;
import app.call.ui.ComposeEffectLambda;
import j3.Dp;
import k2.ClickableModifier;
import k2.MeasurePolicy;
import m1.Alignments;
import m1.Modifier;
import m1.ModifierCompanion;
import m1.ModifierLayout;
import m2.ComposeNodeCompanion;
import m2.ComposeNodeFactories;
import m2.NodeConstructor;
import kotlin.Unit;
import app.strings.TestTags;
import p.ArityLambda;
import p.BackgroundModifiers;
import q1.ClipModifiers;
import r.DragModifiers;
import r.DragState;
import t1.BitmapPainter;
import t1.ColorFactory;
import t1.RectangleShapes;
import u2.ProgressModifier;
import v.Box;
import v.BoxWithConstraintsScope;
import v.FillModifier;
import v.PaddingModifiers;
import v.SizeModifiers;
import w0.Composables;
import w0.Composer;
import w0.ComposerEmpty;
import w0.CompositionContext;
import w0.EmptyMarker;
import w0.MutableFlag;
import w0.MutableState2;

public final class CroppedFrameContent implements Function3 {
    public final MutableFlag cropCallback;
    public final DragState gestureModifier;
    public final MutableState2 offsetState;
    /**
     * scale is used both as the ratio passed to aspectRatio and as the factor applied to maxHeight
     * when the frame width is chosen.
     */
    public final float scale;
    public final String frameTag;
    public final ImageTarget layoutMode;
    public final CornerShape shape;
    public final BitmapPainter borderBrush;
    public final MutableState2 cropState;
    public final Bitmap bitmap;

    public CroppedFrameContent(float f, CornerShape cornerShape, Bitmap bitmap, DragState dragState, String str, MutableState2 mutableState2, MutableState2 mutableState22, MutableFlag mutableFlag, ImageTarget imageTarget, BitmapPainter bitmapPainter) {
        this.scale = f;
        this.shape = cornerShape;
        this.bitmap = bitmap;
        this.gestureModifier = dragState;
        this.frameTag = str;
        this.cropState = mutableState2;
        this.offsetState = mutableState22;
        this.cropCallback = mutableFlag;
        this.layoutMode = imageTarget;
        this.borderBrush = bitmapPainter;
    }

    @Override // aa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When bits 1 and 2 (mask 6) carry no information about the scope, the composer is asked:
        // 4 records the scope as changed, 2 as unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The second argument of shouldExecute is false only when (i & 19) equals 18, for example
        // i = 18; otherwise the frame is composed.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            Dp maxWidth = new Dp(boxWithConstraintsScope.getMaxWidth());
            float ratio = this.scale;
            Dp scaledHeight = new Dp(boxWithConstraintsScope.getMaxHeight() * ratio);
            // The frame takes the smaller of the available width and the width the height allows at this ratio.
            float frameWidth = (maxWidth.compareTo(scaledHeight) > 0 ? scaledHeight : maxWidth).value;
            // Worked example: maxWidth 300, maxHeight 400 and ratio 0.5 give a scaledHeight of
            // 200, so the width is 200 and the aspect ratio makes the height 400, which fits both
            // limits.
            Modifier sizedModifier = PaddingModifiers.aspectRatio(SizeModifiers.width(ModifierCompanion.INSTANCE, frameWidth), ratio);
            CornerShape cornerShape = this.shape;
            // The clip comes first so that the background and border follow the corner shape. The
            // background itself is a rectangle inside that clip, and the border is 2 wide in the
            // accent colour.
            Modifier framedModifier = BackgroundModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(sizedModifier, cornerShape), ColorFactory.WHITE, RectangleShapes.rectangleShape), 2, ChatComponentsKt.accentColor(composer), cornerShape);
            Bitmap bitmap = this.bitmap;
            // The click callback captures the bitmap. It is rebuilt when a different Bitmap
            // instance arrives, or on first composition, when the slot still holds the EMPTY
            // marker.
            boolean bitmapChanged = composer.changedInstance(bitmap);
            Object zoomState = composer.rememberedValue();
            MutableState2 mutableState22 = this.offsetState;
            MutableFlag mutableFlag = this.cropCallback;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (bitmapChanged || zoomState == empty) {
                // ZoomStateLambda receives cropState, offsetState and the flag. The same
                // offsetState and flag also go to the draw lambda below, so both callbacks work on
                // shared state.
                zoomState = new ZoomStateLambda((w0.w0_2) this.cropState, (w0.w0_2) mutableState22, (w0.b1_2) mutableFlag, bitmap);
                composer.updateRememberedValue(zoomState);
            }
            Modifier clickableModifier = ClickableModifier.clickable(framedModifier, (Callback) zoomState);
            ArityLambda arityLambda = new ArityLambda(11);
            // The tag is frameTag followed by "-crop-frame"; for example, frameTag "avatar" gives
            // "avatar-crop-frame". frameTag must be non-null because concat is called on it.
            Modifier modifierTag = TestTags.testTag(DragModifiers.draggable(clickableModifier, this.gestureModifier, arityLambda, false), this.frameTag.concat("-crop-frame"));
            MeasurePolicy measurePolicy = Box.measurePolicy(Alignments.Center, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            Modifier modifierMaterialize = ModifierLayout.materialize(modifierTag, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeFactories.Constructor;
            // The layout node is emitted in a fixed order: the node is created only while
            // inserting and reused otherwise. The measure policy, locals, key hash and modifier
            // are then set before the child canvas is composed, and endNode(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.enableReusing();
            }
            Composables.set(ComposeNodeFactories.SetMeasurePolicy, measurePolicy, composer);
            Composables.set(ComposeNodeFactories.SetLocalMap, currentCompositionLocalScope, composer);
            Integer hashKey = iHashCode;
            Composables.set(ComposeNodeFactories.SetCompositeKeyHash, hashKey, composer);
            Composables.applyBlock(composer, ComposeNodeFactories.ApplyKeyHash);
            Composables.set(ComposeNodeFactories.SetModifier, modifierMaterialize, composer);
            FillModifier fillModifier = SizeModifiers.FillMaxSize;
            ImageTarget imageTarget = this.layoutMode;
            // The alignment lambda is keyed on the enum ordinal, so it is rebuilt only when
            // layoutMode switches to a different ImageTarget constant.
            boolean targetChanged = composer.changed(imageTarget.ordinal());
            Object targetLambda = composer.rememberedValue();
            if (targetChanged || targetLambda == empty) {
                targetLambda = new TargetLambda(25, imageTarget);
                composer.updateRememberedValue(targetLambda);
            }
            Modifier overlayModifier = ProgressModifier.align(fillModifier, false, (Callback) targetLambda);
            boolean bitmapChanged2 = composer.changedInstance(bitmap);
            BitmapPainter bitmapPainter = this.borderBrush;
            // The non-short-circuit | makes both changedInstance calls run on every pass, so the
            // composer records both keys even when the bitmap already changed.
            boolean drawChanged = bitmapChanged2 | composer.changedInstance(bitmapPainter);
            Object drawLambda = composer.rememberedValue();
            if (drawChanged || drawLambda == empty) {
                ComposeEffectLambda composeEffectLambda = new ComposeEffectLambda(bitmap, bitmapPainter, mutableFlag, mutableState22, 9);
                composer.updateRememberedValue(composeEffectLambda);
                drawLambda = composeEffectLambda;
            }
            BackgroundModifiers.canvas(overlayModifier, (Callback) drawLambda, composer, 0);
            composer.endNode(true);
        } else {
            // When the body is skipped, the frame composed last time is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
