/*
 * Handles the map-ready event. It publishes the map through the state holder, then turns three map
 * settings flags on and one off. Finally it moves the camera to a wide view centred at latitude
 * 25, longitude 25 and zoom 1.2, passing -1 for tilt and bearing.
 */
package app.map;

import camera.CameraPermissionHelper;

import cameraupdate.CameraUpdate;

import org.maplibre.android.camera.CameraPosition;

import org.maplibre.android.geometry.LatLng;

import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.w_2;

import runtime.Intrinsics;

import compose.MutableState2;

public final class MapReadyHandler {
    public final MutableState2 stateHolder;

    public MapReadyHandler(MutableState2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    public final void onMapReady(w_2 readyMap) {
        Intrinsics.checkNotNullParameter(readyMap, "readyMap");
        // The map is stored before any settings or camera changes, so observers of the holder see
        // it as soon as the ready event fires.
        this.stateHolder.setValue(readyMap);
        m0_2 settings = readyMap.b;
        settings.l = true;
        settings.m = true;
        settings.j = true;
        settings.k = false;
        CameraUpdate update = CameraPermissionHelper.cameraUpdateFor(new CameraPosition(new LatLng(25.0d, 25.0d), 1.2d, -1.0d, -1.0d, null));
        readyMap.e();
        readyMap.d.h(readyMap, update);
    }
}
