package app.routing;

import java.util.ArrayList;
import java.util.List;

import app.call.AudioRoute;
import app.call.MediaKind;
import util.CallHelpers;

/** The audio-route rules as the call's route session and route jobs name them (see CallHelpers). */
public final class CallAudioRoute {
    private CallAudioRoute() {}

    public static ArrayList<AudioRoute> availableRoutesFor(MediaKind mediaKind, List<?> available) {
        return CallHelpers.filterForMedia(mediaKind, available);
    }

    public static AudioRoute chooseAudioRoute(MediaKind mediaKind, AudioRoute requested, List<?> available) {
        return CallHelpers.resolveRoute(mediaKind, requested, available);
    }

    public static void throwOnFailure(Object result) {
        CallHelpers.throwOnFailure(result);
    }
}
