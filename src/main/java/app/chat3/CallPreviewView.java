/*
 * Shows WebRTC video frames in a TextureView by forwarding each frame to an EglRenderer that draws
 * into the view's SurfaceTexture. The surface listener callbacks create, resize and release the
 * renderer's EGL surface as the texture appears, changes size and goes away. Frames and surface
 * events are gated by the volatile released flag, so once it is set both become no-ops. The view
 * is transparent and clipped to an outline from RoundRectOutlineProvider, which is invalidated
 * after each size change.
 */
package app.chat3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.concurrent.CountDownLatch;

import app.call.EglContexts;
import app.task.UiTaskRunnable;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class CallPreviewView extends TextureView implements TextureView.SurfaceTextureListener, VideoSink {
    /**
     * Read by the frame path and by the surface callbacks; volatile so a change made on one thread
     * is seen by the other without locking.
     */
    public volatile boolean released;
    public float cornerRadius;
    public final EglRenderer renderer;

    public CallPreviewView(Context context) {
        super(context);
        this.renderer = new EglRenderer("CallPreviewTexture");
        this.setOpaque(false);
        this.setClipToOutline(true);
        this.setOutlineProvider(new RoundRectOutlineProvider(this));
        this.renderer.init(EglContexts.getEglContext(), EglBase.CONFIG_PLAIN, new GlRectDrawer());
        this.setSurfaceTextureListener(this);
    }

    @Override  // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        if(!this.released) {
            this.renderer.onFrame(videoFrame);
        }
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if(this.released) {
            return;
        }
        // Height is floored at 1 so a zero-height surface still gives a finite ratio, e.g. 640 by
        // 0 yields 640 rather than infinity.
        this.renderer.setLayoutAspectRatio(((float)width) / ((float)(height < 1 ? 1 : height)));
        this.renderer.createEglSurface(surfaceTexture);
        this.invalidateOutline();
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if(!this.released) {
            // Block until the renderer has released the EGL surface
            CountDownLatch latch = new CountDownLatch(1);
            // Waits on the latch given to the release callback, so the renderer has let go of the
            // surface before returning true hands the SurfaceTexture back to the TextureView.
            this.renderer.releaseEglSurface(new UiTaskRunnable(12, latch));
            ThreadUtils.awaitUninterruptibly(latch);
        }
        return true;
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if(this.released) {
            return;
        }
        this.renderer.setLayoutAspectRatio(((float)width) / ((float)(height < 1 ? 1 : height)));
        this.invalidateOutline();
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
