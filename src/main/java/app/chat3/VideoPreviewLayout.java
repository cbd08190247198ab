/*
 * Places the local video preview inside a BoxWithConstraints. It runs as that box's composable
 * body, taking the box scope, the composer and the change bits. The padding values are converted
 * to pixels, and from them it derives a horizontal and a vertical position range, plus a step on
 * each axis equal to half that range but no more than the preview size. A packed x/y target is
 * taken from the frame placement, the overlay anchor or the fallback, then animated one axis at a
 * time and repacked. The animated states feed an offset lambda, and the repacked offset goes to a
 * pointer handler that shares the caller's MutableState objects.
 */
package app.chat3;

import aa.Function1;
import aa.Function3;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.dispatch.DispatchLambda;
import ba.Intrinsics;
import da.a_2;
import g1.f_2;
import g1.l_2;
import g2.j0_2;
import g2.k0_2;
import j3.Constraints;
import j3.Density;
import j3.IntOffset;
import m1.Modifier;
import kotlin.Unit;
import n.e_2;
import n.r_2;
import app.strings.l0_2;
import q1.g_2;
import t0.r4_2;
import v.b_2;
import v.f1_2;
import v.s_2;
import w0.MutableState;
import w0.State;
import w0.c_2;
import w0.e0_2;
import w0.j_2;
import w0.p_2;

/**
 * Implements Function3 so it can be called with the box scope, the composer and the boxed change
 * bits, always returning Unit.
 */
public final class VideoPreviewLayout implements Function3 {
    /**
     * Converts the four padding values and the 72 preview size to whole pixels through Q.
     */
    public final Density $density;
    public final c0.d_2 $frameShape;
    public final f_2 $mainPreview;
    public final float $paddingBottomPx;
    public final float $paddingEndPx;
    public final float $paddingStartPx;
    public final float $paddingTopPx;
    public final String $testId;
    /**
     * Boolean flag read twice on each pass, once to choose the anchor source and once to choose
     * the animation duration.
     */
    public final MutableState $usePreviewFrame$delegate;
    public final MutableState $videoFallback$delegate;
    /**
     * Nullable Placement that gives the anchor when the frame flag is set and it is non-null.
     */
    public final MutableState $videoOverlayAnchor$delegate;
    /**
     * Not read in this body; it is only handed to the pointer handler.
     */
    public final MutableState $videoRemoteAnchor$delegate;
    /**
     * Placement that gives the anchor whenever the frame flag is off.
     */
    public final MutableState $videoFrameState;

    public VideoPreviewLayout(Density density, float paddingStartPx, float paddingTopPx, c0.d_2 frameShape, String testId, MutableState videoFallback, MutableState videoOverlayAnchor, MutableState videoRemoteAnchor, MutableState usePreviewFrame, MutableState videoFrameState, float paddingEndPx, float paddingBottomPx, f_2 mainPreview) {
        this.$density = density;
        this.$paddingStartPx = paddingStartPx;
        this.$paddingTopPx = paddingTopPx;
        this.$frameShape = frameShape;
        this.$testId = testId;
        this.$videoFallback$delegate = videoFallback;
        this.$videoOverlayAnchor$delegate = videoOverlayAnchor;
        this.$videoRemoteAnchor$delegate = videoRemoteAnchor;
        this.$usePreviewFrame$delegate = usePreviewFrame;
        this.$videoFrameState = videoFrameState;
        this.$paddingEndPx = paddingEndPx;
        this.$paddingBottomPx = paddingBottomPx;
        this.$mainPreview = mainPreview;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        s_2 $this$BoxWithConstraints = (s_2) scope;
        e0_2 $composer = (e0_2) composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        long constraints = $this$BoxWithConstraints.b;
        // If the caller left bits 6 clear, the composer decides: 4 marks the scope as changed and
        // 2 as unchanged. Otherwise the caller's bits are used as given.
        int dirty = ($changed & 6) == 0 ? $changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : $changed;
        // The whole layout is computed only when this check passes; it gets the lowest change bit
        // and whether the bits under mask 0x13 differ from 18.
        if ($composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Density density = this.$density;
            float paddingStart = this.$paddingStartPx;
            int leftPx = density.Q(paddingStart);
            float paddingTop = this.$paddingTopPx;
            int topPx = density.Q(paddingTop);
            int rightPx = density.Q(this.$paddingEndPx);
            int bottomPx = density.Q(this.$paddingBottomPx);
            // Horizontal range for the preview, kept inside the available width
            int minLeft = Constraints.h(constraints) - leftPx;
            // Example: width 400, leftPx 16, rightPx 16 gives 384, which is kept because it is not
            // negative, then lowered to 16 by the next check.
            if (minLeft < 0) {
                minLeft = 0;
            }
            if (rightPx <= minLeft) {
                minLeft = rightPx;
            }
            // With the same numbers maxLeft is 368; raising it to minLeft keeps the range from
            // going negative when the padding is wider than the box.
            int maxLeft = Constraints.h(constraints) - leftPx - rightPx;
            if (maxLeft < minLeft) {
                maxLeft = minLeft;
            }
            // Vertical range for the preview, kept inside the available height
            int minTop = Constraints.g(constraints) - topPx;
            if (minTop < 0) {
                minTop = 0;
            }
            // Same clamping as on the horizontal axis, using the height and the top and bottom
            // padding.
            if (bottomPx <= minTop) {
                minTop = bottomPx;
            }
            int maxTop = Constraints.g(constraints) - topPx - bottomPx;
            if (maxTop < minTop) {
                maxTop = minTop;
            }
            float previewSize = 72;
            int previewWidth = density.Q(previewSize);
            int rangeX = maxLeft - minLeft;
            // Half the range, capped at the preview size in pixels. A range of 352 with a 144px
            // preview gives 144, while a range of 200 gives 100.
            int maxLeftOffset = (rangeX < 0 ? 0 : rangeX) / 2;
            if (previewWidth <= maxLeftOffset) {
                maxLeftOffset = previewWidth;
            }
            int previewHeight = density.Q(previewSize);
            int rangeY = maxTop - minTop;
            int maxTopOffset = (rangeY < 0 ? 0 : rangeY) / 2;
            if (previewHeight <= maxTopOffset) {
                maxTopOffset = previewHeight;
            }
            MutableState videoFrameState = this.$videoFrameState;
            long localAnchorPacked = CallComponents.packIntOffsets((Placement) videoFrameState.getValue(), minLeft, maxLeft, minTop, maxTop);
            MutableState usePreviewFrame = this.$usePreviewFrame$delegate;
            boolean usePreview = (Boolean) usePreviewFrame.getValue();
            MutableState videoFallback = this.$videoFallback$delegate;
            MutableState videoOverlayAnchor = this.$videoOverlayAnchor$delegate;
            // Only when the frame flag is set does the overlay anchor, or else the fallback,
            // replace the frame placement.
            if (usePreview) {
                if ((Placement) videoOverlayAnchor.getValue() != null) {
                    Placement overlayAnchor = (Placement) videoOverlayAnchor.getValue();
                    Intrinsics.checkNotNull(overlayAnchor);
                    localAnchorPacked = CallComponents.packIntOffsets(overlayAnchor, minLeft, maxLeft, minTop, maxTop);
                } else {
                    localAnchorPacked = CallComponents.getDimensionValue(videoFallback);
                }
            }
            int transitionDuration;
            // The duration is 240 when the frame flag is off, 130 when an overlay anchor exists,
            // and 0 when the fallback is used.
            if (!(Boolean) usePreviewFrame.getValue()) {
                transitionDuration = 240;
            } else if ((Placement) videoOverlayAnchor.getValue() != null) {
                transitionDuration = 130;
            } else {
                transitionDuration = 0;
            }
            // The upper 32 bits carry x; the y target below masks off the lower 32 bits.
            float targetX = (int) (localAnchorPacked >> 32);
            r_2 easing = n.v_2.a;
            // Each axis gets its own animation with the same duration and easing, labelled per
            // axis.
            State animatedX$delegate = e_2.a(targetX, n.d_2.v(transitionDuration, 0, easing, 2), "video-preview-x", $composer, 3072, 20);
            State animatedY$delegate = e_2.a((int) (localAnchorPacked & 0xffffffffL), n.d_2.v(transitionDuration, 0, easing, 2), "video-preview-y", $composer, 3072, 20);
            int roundedX = a_2.C(((Number) animatedX$delegate.getValue()).floatValue());
            // x in the upper 32 bits, y in the lower 32 bits
            long animatedIntOffsetPacked = a_2.C(((Number) animatedY$delegate.getValue()).floatValue()) & 0xffffffffL | (long) roundedX << 32;
            // The repacked offset is wrapped in IntOffset and passed through p_2.E; the pointer
            // handler receives the resulting state, not the animated values themselves.
            MutableState saved$iv = p_2.E(new IntOffset(animatedIntOffsetPacked), $composer);
            boolean changedInvalidate$iv2 = $composer.f(animatedX$delegate) | $composer.f(animatedY$delegate);
            Object it$iv2 = $composer.P();
            c_2 marker$iv2 = j_2.a;
            // The offset lambda is cached in the composer slot and rebuilt only when either
            // animated state object differs or the slot still holds the marker j_2.a.
            if (changedInvalidate$iv2 || it$iv2 == marker$iv2) {
                it$iv2 = new DispatchLambda(29, animatedX$delegate, animatedY$delegate);
                $composer.l0(it$iv2);
            }
            Function1 offsetBlock = (Function1) it$iv2;
            // The offset lambda is applied first, then paddingStart and paddingTop are passed to
            // f1_2, and the result is clipped to frameShape.
            Modifier sizedModifier = f1_2.f(f1_2.p(b_2.p(m1.n_2.a, offsetBlock), paddingStart), paddingTop);
            c0.d_2 cornerShape = this.$frameShape;
            Modifier clippedModifier = g_2.a(sizedModifier, cornerShape);
            // Seven keys: the test id, the four range bounds and the two step caps; they travel
            // with the handler into j0_2, which is attached to the clipped modifier.
            Object[] pointerKeys = new Object[7];
            pointerKeys[0] = this.$testId;
            Integer boxedMinLeft = Integer.valueOf(minLeft);
            pointerKeys[1] = boxedMinLeft;
            Integer boxedMaxLeft = Integer.valueOf(maxLeft);
            pointerKeys[2] = boxedMaxLeft;
            Integer boxedMinTop = Integer.valueOf(minTop);
            pointerKeys[3] = boxedMinTop;
            Integer boxedMaxTop = Integer.valueOf(maxTop);
            pointerKeys[4] = boxedMaxTop;
            Integer boxedMaxLeftOffset = Integer.valueOf(maxLeftOffset);
            pointerKeys[5] = boxedMaxLeftOffset;
            Integer boxedMaxTopOffset = Integer.valueOf(maxTopOffset);
            pointerKeys[6] = boxedMaxTopOffset;
            boolean changed$iv = $composer.f(videoFallback) | $composer.f(saved$iv) | $composer.f(videoOverlayAnchor);
            MutableState videoRemoteAnchor = this.$videoRemoteAnchor$delegate;
            // The handler is built from all of these values, so it is rebuilt when any state
            // object, pixel padding, bound or step changes, or when the scope changed, which
            // (dirty & 0xe) == 4 detects.
            boolean changedInvalidate$iv$iv2 = changed$iv | $composer.f(videoRemoteAnchor) | $composer.f(usePreviewFrame) | $composer.f(videoFrameState) | $composer.d(leftPx) | $composer.d(topPx) | (dirty & 0xe) == 4 | $composer.d(minLeft)
                    | $composer.d(maxLeft) | $composer.d(minTop) | $composer.d(maxTop) | $composer.d(maxLeftOffset) | $composer.d(maxTopOffset);
            Object it$iv3 = $composer.P();
            if (changedInvalidate$iv$iv2 || it$iv3 == marker$iv2) {
                it$iv3 = new MessageActionsPointerHandler(saved$iv, videoFallback, videoOverlayAnchor, videoRemoteAnchor, usePreviewFrame, leftPx, topPx, $this$BoxWithConstraints, videoFrameState, minLeft, maxLeft, minTop, maxTop, maxLeftOffset, maxTopOffset);
                $composer.l0(it$iv3);
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) it$iv3;
            g2.n_2 pointerDefaults = k0_2.a;
            // Renders the clipped, tagged modifier with the frame shape, the call primary color
            // and the subtle color combined with 0.9F, with mainPreview wrapped in
            // PipelineFunction as its content.
            r4_2.a(l0_2.v(clippedModifier.then(new j0_2(null, null, pointerKeys, pointerHandler, 3)), "video-call-local-preview"), cornerShape,
                    CallComponents.getCallPrimaryColor($composer), 0L, 0.0F, 8, p.n_2.a(2, t1.v_2.b(0.9F, CallComponents.getSubtleColor($composer))),
                    l_2.d(638828064, new PipelineFunction(this.$mainPreview), $composer), $composer, 12779520, 24);
        } else {
            // Reached when the change check fails, so no ranges, anchors or handlers are
            // recomputed on this pass.
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
