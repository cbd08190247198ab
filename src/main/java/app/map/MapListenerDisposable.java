/*
 * Undoes a map listener registration when an effect ends. It removes one click listener and one
 * move listener from the map's listener lists and drops a callback posted on the map view.
 */
package app.map;

import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

public final class MapListenerDisposable implements runtime.DisposableHandle  {
    public final MapLibreMap mapView;
    public final MapFrameCallback clickListener;
    public final MapFrameRegistrar moveListener;
    public final MapView view;
    public final tasks.RemoveAction removeAction;

    public MapListenerDisposable(MapLibreMap mapFrame, MapFrameCallback clickListener, MapFrameRegistrar moveListener, MapView view, tasks.RemoveAction removeAction) {
        this.mapView = mapFrame;
        this.clickListener = clickListener;
        this.moveListener = moveListener;
        this.view = view;
        this.removeAction = removeAction;
    }

    @Override
    public final void dispose() {
        CopyOnWriteArrayList onMapClickListeners = this.mapView.listeners.clickListeners;
        // Removal is attempted only when the listener is present in the list. The copy-on-write
        // lists allow removal while other code iterates them.
        if (onMapClickListeners.contains(this.clickListener)) {
            onMapClickListeners.remove(this.clickListener);
        }
        CopyOnWriteArrayList onMapMoveListeners = this.mapView.listeners.moveListeners;
        if (onMapMoveListeners.contains(this.moveListener)) {
            onMapMoveListeners.remove(this.moveListener);
        }
        // Drops removeAction if it is still queued for the view; if the action has already run,
        // nothing happens.
        this.view.removeCallbacks(this.removeAction);
    }
}
