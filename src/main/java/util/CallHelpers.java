package util;

import android.media.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import app.call.AudioRoute;
import app.call.MediaKind;

/**
 * The audio-route rules of a call (which devices a call may use and which one it takes), with the
 * Result helpers the router wraps its device queries in.
 */
public final class CallHelpers {
    private CallHelpers() {}

    /** A failed result holding the throwable. */
    public static Object createFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    /** A successful result: the value itself. */
    public static Object asResult(Object value) {
        return value;
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The route of an Android audio device type; null for a device a call does not use. */
    public static AudioRoute fromDeviceType(Integer type) {
        if (type == null) return null;
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return AudioRoute.EARPIECE;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return AudioRoute.SPEAKER;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return AudioRoute.WIRED_HEADSET;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                return AudioRoute.BLUETOOTH;
            default:
                return null;
        }
    }

    /**
     * The routes offered for the media kind, in route order, from device types or routes; a video
     * call has no earpiece.
     */
    public static ArrayList<AudioRoute> filterForMedia(MediaKind mediaKind, List<?> devices) {
        ArrayList<AudioRoute> routes = new ArrayList<>();
        for (AudioRoute route : AudioRoute.values()) {
            if (mediaKind == MediaKind.VIDEO && route == AudioRoute.EARPIECE) continue;
            for (Object device : devices) {
                AudioRoute candidate = device instanceof AudioRoute ? (AudioRoute) device
                        : device instanceof Integer ? fromDeviceType((Integer) device) : null;
                if (candidate == route) {
                    routes.add(route);
                    break;
                }
            }
        }
        return routes;
    }

    /**
     * The requested route when it is offered; otherwise a headset first, then the media kind's own
     * default (earpiece for audio, speaker for video), then the speaker.
     */
    public static AudioRoute resolveRoute(MediaKind mediaKind, AudioRoute requested, List<?> available) {
        ArrayList<AudioRoute> offered = filterForMedia(mediaKind, available);
        if (offered.contains(requested)) return requested;
        AudioRoute[] order = {AudioRoute.BLUETOOTH, AudioRoute.WIRED_HEADSET,
                mediaKind == MediaKind.VIDEO ? AudioRoute.SPEAKER : AudioRoute.EARPIECE, AudioRoute.SPEAKER};
        for (AudioRoute route : order) {
            if (offered.contains(route)) return route;
        }
        return AudioRoute.SPEAKER;
    }
}
