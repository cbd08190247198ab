/*
 * Three Action1 callbacks share one class, chosen by branch, and the context field and packed long
 * are reused per branch. Branch 0 records the application context when the input matches the
 * stored long. Branch 1 draws a voice message's waveform as centred rounded bars. Branch 2 fills
 * the canvas with a rectangle whose alpha follows an observed level. The canvas size is read as a
 * long with width in the high 32 bits and height in the low 32.
 */
package app.call;

import android.content.Context;

import app.chat2.PttMessage;
import com.rennolia.app.core.UnitValue;
import com.rennolia.app.functions.Action1;
import com.rennolia.app.graphics.CanvasScope;
import com.rennolia.app.math.IntClamp;
import com.rennolia.app.state.ObservedValue;
import com.rennolia.app.util.Checks;
import com.rennolia.app.webrtc.IceConfigResult;

import java.util.ArrayList;
import java.util.List;

public final class CanvasDrawContinuation implements Action1 {
    public final int branch;
    public final long packedValue;
    public final Object context;

    public CanvasDrawContinuation(int i, long j, Object obj) {
        this.branch = i;
        this.packedValue = j;
        this.context = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                {
                    Context context = (Context) this.context;
                    boolean z;
                    // Returns false and leaves appContext unchanged when the input differs from
                    // the stored long.
                    if (((Long) obj).longValue() != this.packedValue) {
                        z = false;
                    } else {
                        AudioCallManager.appContext = context.getApplicationContext();
                        z = true;
                    }
                    return z;
                }
            case 1:
                {
                    PttMessage message = (PttMessage) this.context;
                    CanvasScope canvas = (CanvasScope) obj;
                    Checks.requireParam(canvas, "$this$Canvas");
                    List list = message.waveform;
                    boolean empty = list.isEmpty();
                    int index = 0;
                    // An empty waveform is drawn as 32 flat bars at the minimum amplitude of 0.05,
                    // so a message without samples still shows a line of bars.
                    if (empty) {
                        ArrayList arrayList = new ArrayList<>(32);
                        list = arrayList;
                        for (int i = 0; i < 32; i++) {
                            arrayList.add(Float.valueOf(0.05F));
                        }
                    }
                    float gap = (float) 1.5;
                    float gapPx = canvas.toPx(gap);
                    // Bar width is the canvas width minus the gaps, divided by the bar count. For
                    // example, a width of 200 px, 32 bars and a gap of 3 px gives (200 - 93) / 32,
                    // about 3.34 px. Narrower results are raised to 1 dp.
                    float f = (Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - (list.size() - 1) * gapPx) / list.size();
                    float barWidth = canvas.toPx(1);
                    if (!(f < barWidth)) {
                        barWidth = f;
                    }
                    float halfHeight = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) / 2.0F;
                    for (Object next : list) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IceConfigResult.throwIndexOverflow();
                            throw null;
                        }
                        // The amplitude is clamped to 0.05–1 and scaled to 82% of half the height,
                        // with a floor of 1.5 dp. For example, a height of 40 and an amplitude of
                        // 0.5 give a half-bar of 8.2, a top of 11.8 and a bar height of 16.4.
                        float barHalf = IntClamp.clamp(((Number) next).floatValue(), 0.05F, 1.0F) * halfHeight * 0.82F;
                        float minHalf = canvas.toPx(gap);
                        if (barHalf < minHalf) {
                            barHalf = minHalf;
                        }
                        float top = halfHeight - barHalf;
                        // Offset, size and corner radius each pack two floats into one long: x in the high bits, y in the low bits.
                        long topLeft = (long) Float.floatToRawIntBits((barWidth + gapPx) * index) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        long size = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(barHalf * 2.0F) & 0xffffffffL;
                        long radiusBits = Float.floatToRawIntBits(barWidth);
                        // The corner radius uses the bar width for both axes, so each bar has
                        // fully rounded ends.
                        long cornerRadius = Float.floatToRawIntBits(barWidth) & 0xffffffffL | radiusBits << 32;
                        // The stored long is passed straight through as the first draw argument
                        // after the canvas.
                        CanvasScope.drawRoundRectDefault(canvas, this.packedValue, topLeft, size, cornerRadius, null, 240);
                        index = nextIndex;
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ObservedValue level = (ObservedValue) this.context;
                    CanvasScope canvas2 = (CanvasScope) obj;
                    // The observed level is clamped to 0–1 before it is used as alpha.
                    // Out-of-range values draw as fully clear or fully opaque.
                    float alpha = IntClamp.clamp(((Number) level.getValue()).floatValue(), 0.0F, 1.0F);
                    CanvasScope.drawRectDefault(canvas2, this.packedValue, 0L, 0L, alpha, null, 118);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Builds branch 1 for drawing a voice message's waveform.
     */
    public CanvasDrawContinuation(PttMessage message, long packedValue) {
        this.branch = 1;
        this.context = message;
        this.packedValue = packedValue;
    }
}
