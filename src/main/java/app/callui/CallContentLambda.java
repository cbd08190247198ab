package app.callui;

import app.call.AudioRoute;
import app.chat3.CallComponents;
import org.webrtc.VideoTrack;

/**
 * Content of the call screen's slots: kind 14 is the floating preview (the local video track,
 * mirrored, through the renderer path of VideoTrackView); kind 15 is the audio route button's
 * content, the route's name.
 */
public final class CallContentLambda implements aa.e_2, aa.f_2 {
    private final int kind;
    private final Object subject;

    public CallContentLambda(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object e(Object composer, Object changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        if (kind == 14) {
            CallComponents.VideoTrackView((VideoTrack) subject, true, null, m1.n_2.a, c, 0, 8);
        } else {
            t0.e5_2.b(CallComponents.audioRouteLabel((AudioRoute) subject), null, CallComponents.getCallAccentColor(c), null,
                    c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return e(composer, changed);
    }
}
