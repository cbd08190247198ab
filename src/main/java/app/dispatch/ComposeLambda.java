/*
 * Implements several small UI callbacks in one class. The mode chosen at construction decides how
 * invoke treats its argument and how it uses the stored state object and enabled flag. The modes
 * cover enabling back-dispatch controls, creating a video renderer view, scaling and fading a
 * layer, setting semantics, and drawing a tinted image. f forwards to invoke, so one instance
 * serves both implemented interfaces.
 */
package app.dispatch;

import android.content.Context;

import app.call.EglContexts;

import app.chat2.SignalEvent;

import app.chat3.CallComponents;

import compose.MutableState2;
import compose.State;

import kotlin.Unit;

import drawing.DrawScope;

import effects.ComposeScope;

import functions.Callback;

import graphics.ColorKey;
import graphics.RasterImage;
import graphics.TintFilter;
import graphics.ValidationStep;

import helpers.RetryHandler;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import reflect.Property;

import runtime.Intrinsics;

import semantics.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;

import widgets.ApiException;
import widgets.ScrollArea;

public final class ComposeLambda implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Selects the invoke branch. Modes 0 to 4 each have a case, and any other value uses the
     * progress-semantics branch.
     */
    public final int mode;
    public final Object state;
    public final boolean enabled;

    public ComposeLambda(Object state, boolean enabled, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        Object state = this.state;
        switch (mode) {
            case 0:
                ComposeScope scope = (ComposeScope) argument;
                // Mode 0 enables both the launcher callback and the helper. It returns a
                // StateHolder whose reset disables them again.
                StateController controller = (StateController) state;
                controller.launcherCallback.setEnabled(enabled);
                controller.helper.setEnabled(enabled);
                StateHolder stateHolder = new StateHolder(scope, controller);
                return stateHolder;
            case 1:
                Context context = (Context) argument;
                MutableState2 surfaceView = (MutableState2) state;
                Intrinsics.checkNotNullParameter(context, "context");
                // Mode 1 builds the renderer on the shared EGL context, stores it in the state for
                // later access, and returns it. The enabled flag decides whether it is drawn as a
                // media overlay.
                SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(context);
                EglBase.Context eglContext = EglContexts.getEglContext();
                surfaceViewRenderer.init(eglContext, null);
                surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                surfaceViewRenderer.setMirror(false);
                surfaceViewRenderer.setEnableHardwareScaler(false);
                surfaceViewRenderer.setZOrderMediaOverlay(enabled);
                CallComponents.disableRendererClipping(surfaceViewRenderer);
                surfaceView.setValue(surfaceViewRenderer);
                return surfaceViewRenderer;
            case 2:
                ValidationStep graphicsLayer = (ValidationStep) argument;
                State breathingScale = (State) state;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float f = 1;
                // When enabled, a breathing value v gives scale 0.96 + 0.04v and alpha v, so v =
                // 0.5 gives scale 0.98 and alpha 0.5. When disabled, both scale and alpha are 1.
                float scale = enabled ? (((Number) breathingScale.getValue()).floatValue() * 0.04F) + 0.96F : f;
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                graphicsLayer.setAlpha(enabled ? ((Number) breathingScale.getValue()).floatValue() : f);
                return Unit.INSTANCE;
            case 3:
                SemanticsScope semantics = (SemanticsScope) argument;
                SignalEvent event = (SignalEvent) state;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The first description is used when there is no event or enabled is true. The
                // second is used only when an event exists and enabled is false.
                SemanticsSetters.setContentDescription(semantics, (event == null || enabled) ? "Отправить сигнал" : "Сигнал отправлен. Повторная отправка станет доступна через 10 секунд");
                return Unit.INSTANCE;
            case 4:
                DrawScope drawScope = (DrawScope) argument;
                RasterImage sealAssetPainter = (RasterImage) state;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Sizes and offsets are packed as (x << 32 | y).
                int sealWidth = (int) drawScope.toPx(96);
                int sealHeight = (int) drawScope.toPx(114);
                // When enabled, an extra copy is drawn first, shifted left and up by the converted
                // 28 and 10 offsets, so it sits beneath the main image.
                if (enabled) {
                    int dx = -(int) drawScope.toPx(28);
                    int dy = -(int) drawScope.toPx(10);
                    long shadowTint = ColorKey.colorOf(4286353365L);
                    // The low half is masked so that a negative y, such as -30, does not
                    // sign-extend over the x half.
                    DrawScope.drawImage(drawScope, sealAssetPainter, (long) 384 << 32 | 462 & 4294967295L, (long) dx << 32 | dy & 4294967295L,
                            sealHeight & 4294967295L | (long) sealWidth << 32, 0.32F, new TintFilter(shadowTint, 5), 0, 832);
                }
                long sourceSize = (long) 384 << 32 | 462 & 4294967295L;
                // getSize holds width and height as float bits in its high and low halves. The
                // main image's left edge is the canvas width minus the seal width plus toPx(16),
                // and its top is placed the same way with toPx(42), which pushes it past the
                // bottom-right corner. For example, a 1080-pixel canvas with width 288 and
                // toPx(16) = 48 gives x = 840.
                float right = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - sealWidth;
                int rx = (int) (drawScope.toPx(16) + right);
                float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - sealHeight;
                long sealOffset2 = (long) rx << 32 | (int) (drawScope.toPx(42) + bottom) & 4294967295L;
                long tint = ColorKey.colorOf(4286353365L);
                DrawScope.drawImage(drawScope, sealAssetPainter, sourceSize, sealOffset2, (long) sealWidth << 32 | sealHeight & 4294967295L, 0.32F, new TintFilter(tint, 5), 0, 832);
                return Unit.INSTANCE;
            default:
                SemanticsScope semantics2 = (SemanticsScope) argument;
                ScrollArea viewRegionScrim = (ScrollArea) state;
                // A disabled control gets the Disabled marker; an enabled one has no such key set.
                if (!enabled) {
                    Property[] delegatedProperties = SemanticsSetters.delegatedProperties;
                    semantics2.set(SemanticsKeys.Disabled, Unit.INSTANCE);
                }
                // Progress is scaled to a percent, passed through RetryHandler.round, and divided
                // by 100. For a fraction of 0.4567, if round gives 46, the description is 0.46.
                float progressValue = RetryHandler.round(viewRegionScrim.progress.getFraction() * 100) / 100.0f;
                SemanticsSetters.setStateDescription(semantics2, String.valueOf(progressValue));
                // The SetProgress action has a null label and is backed by an ApiException built
                // from the scrim and 1.
                ApiException apiException = new ApiException(viewRegionScrim, 1);
                semantics2.set(SemanticsActions.SetProgress, new SemanticsAction((String) null, apiException));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public ComposeLambda(boolean enabled, Object state, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
    }
}
