package mapui;

import android.graphics.Color;

import app.chat2.AccountAppearance;
import app.chat2.DeviceLocation;
import app.map.DistanceLabelComposable;
import app.map.LiveMapPresentation;
import app.map.MapScreenContent;

import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

import runtime.MutableState2;

/**
 * The family map: the shared device locations over the map style, with the live-tracking speed
 * when a live session is shown (MAP tab). The map view itself draws nothing in this build, so the
 * map content lists the points it shows.
 */
public final class PainterResources {
    private PainterResources() {}

    /**
     * The map of [locations]. [recolor] repaints the style layers in the app's palette once the
     * style at [styleUrl] has loaded; [selectedOwnerId] is the owner the map is opened for;
     * [presentation] is the live session shown on it, if any; [onRefresh] asks for fresh locations.
     */
    public static void mapContent(List locations, AccountAppearance appearance, boolean recolor, ui.Modifier modifier, String styleUrl,
            String selectedOwnerId, LiveMapPresentation presentation, functions.Function0 onRefresh, runtime.Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1046170416);
        if (composer.shouldExecute(changed & 1, true)) {
            for (Object item : locations) {
                if (!(item instanceof DeviceLocation)) {
                    continue;
                }
                DeviceLocation location = (DeviceLocation) item;
                // A location without coordinates has no point on the map.
                if (location.latitude == null || location.longitude == null) {
                    continue;
                }
                composer.startMovableGroup(-1046170417, location.id);
                material.Text.text(location.ownerLabel + " · " + location.ageLabel, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
                composer.endMovableGroup();
            }
            // The speed of the live session, once the tracked device reports one.
            if (presentation != null && presentation.speedKmh != null) {
                new DistanceLabelComposable(presentation.speedKmh, presentation.fresh).invoke((compose.Composer) composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        w0.p1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MapScreenContent(locations, appearance, recolor, modifier, styleUrl, selectedOwnerId, presentation, onRefresh, changed, defaults);
        }
    }

    /** The style revision a state holds. */
    public static long readLong(MutableState2 state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * The colour of a line layer by its lower-cased id: water lines blue, boundaries grey-violet,
     * railways grey, major roads warm yellow, paths beige and every other road white, in the same
     * light palette as the fills.
     */
    public static int lineColor(String layerId) {
        if (layerId.contains("water") || layerId.contains("river") || layerId.contains("stream")) {
            return Color.rgb(160, 200, 228);
        }
        if (layerId.contains("boundar")) {
            return Color.rgb(176, 166, 196);
        }
        if (layerId.contains("rail")) {
            return Color.rgb(190, 194, 200);
        }
        if (layerId.contains("motorway") || layerId.contains("trunk") || layerId.contains("primary")) {
            return Color.rgb(247, 220, 160);
        }
        if (layerId.contains("path") || layerId.contains("footway") || layerId.contains("track")) {
            return Color.rgb(222, 214, 198);
        }
        return Color.rgb(255, 255, 255);
    }

    /**
     * Binds the shown locations and the live session to a map whose style is ready. While the live
     * session follows the tracked device, the camera moves to the newest location that has
     * coordinates, turned to the session's bearing when it has one; zoom and tilt stay.
     */
    public static void bindSources(MapLibreMap map, List sources, LiveMapPresentation presentation) {
        if (presentation == null || !presentation.following) {
            return;
        }
        DeviceLocation newest = null;
        for (Object item : sources) {
            if (item instanceof DeviceLocation) {
                DeviceLocation location = (DeviceLocation) item;
                if (location.latitude != null && location.longitude != null
                        && (newest == null || location.capturedAtEpochMillis > newest.capturedAtEpochMillis)) {
                    newest = location;
                }
            }
        }
        if (newest == null) {
            return;
        }
        CameraPosition current = map.c();
        double bearing = presentation.bearing != null ? presentation.bearing.doubleValue() : current.bearing;
        CameraPosition target = new CameraPosition(new LatLng(newest.latitude, newest.longitude), current.zoom, current.tilt, bearing, null);
        map.a(camera.CameraPermissionHelper.cameraUpdateFor(target));
    }
}
