/*
 * On dispose, kind 0 releases the SurfaceViewRenderer held in renderer, if any, and then sets it
 * to null. Any other kind sets the holder to Boolean.FALSE.
 */
package app.chat3;

import org.webrtc.SurfaceViewRenderer;
import w0.x_2;

public final class VideoRendererDisposer implements x_2 {
    public final int kind;
    public final w0.w0_2 renderer;

    public VideoRendererDisposer(w0.w0_2 renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                w0.w0_2 renderer = this.renderer;
                SurfaceViewRenderer value = (SurfaceViewRenderer) renderer.getValue();
                if (value != null) {
                    value.release();
                }
                // The holder is cleared even when it held nothing, so a later dispose reads null
                // and releases nothing a second time.
                renderer.setValue(null);
                break;
            }
            default: {
                this.renderer.setValue(Boolean.FALSE);
                break;
            }
        }
    }
}
