package app.markers;

import app.chat2.DeviceLocation;
import app.map.LiveMapPresentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.w_2;

/**
 * Puts the device markers on the family map: one marker per device that has a position, labelled
 * with its owner. While a live session is shown, the newest device is its tracked device and its
 * marker carries the session's bearing and proximity radius. Each render replaces the map's
 * markers; they are kept with the map (the map view draws nothing in this build).
 */
public final class MarkerRenderer {
    private static final Map<w_2, List<Marker>> MARKERS = Collections.synchronizedMap(new WeakHashMap<>());

    private MarkerRenderer() {}

    public static void render(w_2 map, List<DeviceLocation> items, LiveMapPresentation pending) {
        List<Marker> markers = new ArrayList<>();
        DeviceLocation tracked = null;
        for (DeviceLocation device : items) {
            if (device.latitude != null && device.longitude != null) {
                tracked = device;
            }
        }
        for (DeviceLocation device : items) {
            // A device without coordinates has no place on the map.
            if (device.latitude == null || device.longitude == null) {
                continue;
            }
            boolean live = pending != null && device == tracked;
            markers.add(new Marker(device.ownerId, device.ownerLabel,
                    new LatLng(device.latitude, device.longitude),
                    live ? pending.bearing : null,
                    live ? pending.proximityRadiusMeters : null,
                    live));
        }
        MARKERS.put(map, Collections.unmodifiableList(markers));
    }

    /** The markers last rendered on map; empty before the first render. */
    public static List<Marker> markersOf(w_2 map) {
        List<Marker> markers = MARKERS.get(map);
        return markers != null ? markers : Collections.emptyList();
    }

    public static final class Marker {
        public final String ownerId;
        public final String label;
        public final LatLng position;
        public final Float bearing;
        public final Integer proximityRadiusMeters;
        public final boolean live;

        public Marker(String ownerId, String label, LatLng position, Float bearing, Integer proximityRadiusMeters, boolean live) {
            this.ownerId = ownerId;
            this.label = label;
            this.position = position;
            this.bearing = bearing;
            this.proximityRadiusMeters = proximityRadiusMeters;
            this.live = live;
        }
    }
}
