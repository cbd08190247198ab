/*
 * Initializes the WebRTC PeerConnectionFactory at most once per process, with its internal tracer
 * turned off. The atomic flag gives a fast path without locking, and the second check under the
 * lock stops two threads that both saw false from initializing twice.
 */
package app.call;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.PeerConnectionFactory;

public final class WebRtcInitializer {
    public static final WebRtcInitializer INSTANCE = new WebRtcInitializer();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AtomicBoolean initialized = WebRtcInitializer.initialized;
        if (initialized.get()) {
            return;
        }
        synchronized (this) {
            if (!initialized.get()) {
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(context)
                        .setEnableInternalTracer(false)
                        .createInitializationOptions()
                );
                // Set only after initialize returns, so if it throws the flag stays false and a
                // later call tries again.
                initialized.set(true);
            }
        }
    }
}
