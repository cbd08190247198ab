/*
 * Four-way callback selected by a constructor-fixed mode, all driven by one float, progress. Mode
 * 0 scales a graphics layer by it, and mode 1 applies it as a call preview's corner radius. Mode 2
 * builds an accessibility description from it. Any other mode uses it as the animation phase for
 * four rings drawn on a canvas.
 */
package app.map;

import app.chat3.CallPreviewView;

import app.strings.LogFormat;

import functions.Callback;

import graphics.ColorFactory;

import graphics.Colors;

import graphics.GraphicsLayerScope;

import kotlin.Unit;

import runtime.Intrinsics;

import semantics.SemanticsProperties;

import semantics.SemanticsScope;

import drawing.DrawScope;

import drawing.Stroke;

public final class LoadingIndicatorContent implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int mode;
    public final float progress;

    public LoadingIndicatorContent(float progress, int mode) {
        this.mode = mode;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScale(this.progress);
                break;
            case 1:
                CallPreviewView callPreviewView = (CallPreviewView) obj;
                Intrinsics.checkNotNullParameter(callPreviewView, "it");
                // Mirroring is switched off on every call, before the radius check.
                callPreviewView.renderer.setMirror(false);
                float f = callPreviewView.cornerRadius;
                float f2 = this.progress;
                // Invalidating the outline only when the radius differs avoids an outline pass on
                // repeated identical calls. A negative progress is stored as 0.
                if (f != f2) {
                    if (f2 < 0.0f) {
                        f2 = 0.0f;
                    }
                    callPreviewView.cornerRadius = f2;
                    callPreviewView.invalidateOutline();
                }
                return Unit.INSTANCE;
            case 2:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                float f3 = this.progress;
                // Below 1.0, progress becomes a whole percentage placed between two fixed strings
                // by LogFormat.wrapValue, so 0.426 gives 43. At 1.0 or above, a single fixed
                // message is used instead.
                SemanticsProperties.setContentDescription(semanticsScope, f3 < 1.0f ? LogFormat.wrapValue(Math.round(f3 * 100.0f), "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 ", " \u043f\u0440\u043e\u0446\u0435\u043d\u0442\u043e\u0432") : "\u0411\u0430\u0439\u0442\u044b \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b, \u043e\u0436\u0438\u0434\u0430\u0435\u0442\u0441\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u0430");
                break;
            default:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Four expanding rings, each a quarter cycle apart, fading as they grow
                for (int i = 0; i < 4; i++) {
                    // With progress 0.1 the four phases are 0.1, 0.35, 0.6 and 0.85. As progress
                    // rises, each phase grows and wraps back to 0 past 1.
                    float f5 = (i * 0.25f + this.progress) % 1.0f;
                    // Maps phase 0..1 to 0.08..0.82 of the smaller canvas side, so phase 0.5 gives
                    // 0.45.
                    float f6 = (0.74f * f5) + 0.08f;
                    long j = drawScope.getSize();
                    // The packed size holds width's float bits in the high half and height's in
                    // the low half.
                    float width = Float.intBitsToFloat((int) (j >> 32));
                    float height = Float.intBitsToFloat((int) (j & 4294967295L));
                    float min = Math.min(width, height) * f6;
                    // Alpha is (1 - phase) × 0.65, so a ring starts at 0.65 and reaches 0 at its
                    // largest. Even and odd rings alternate between two colours, and each is
                    // stroked 7 units wide converted to pixels.
                    DrawScope.drawCircle$default(drawScope, ColorFactory.withAlpha((1.0f - f5) * 0.65f, Colors.colorOf(i % 2 == 0 ? 4292999935L : 4278199088L)), min, 0L, new Stroke(drawScope.toPx(7), 0.0f, 1, 0, null, 26), 108);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
