/*
 * MapLibre map listener that posts a frame task to the map view's animation queue on its first b()
 * call. The shared BooleanRef makes every later call return early, so the task is posted at most
 * once per flag.
 */
package app.map;

import runtime.BooleanRef;

import frame.FrameTask;

import org.maplibre.android.maps.f0_2;
import org.maplibre.android.maps.t_2;

public final class MapFrameCallback implements t_2 {
    public final BooleanRef state;
    public final f0_2 mapView;
    public final FrameTask frameAction;

    public MapFrameCallback(BooleanRef state, f0_2 mapView, FrameTask frameAction) {
        this.state = state;
        this.mapView = mapView;
        this.frameAction = frameAction;
    }

    @Override
    public final void b() {
        BooleanRef booleanRef = this.state;
        if (booleanRef.element) {
            return;
        }
        // The flag is set before posting, so a re-entrant or repeated call cannot queue the task
        // twice.
        booleanRef.element = true;
        this.mapView.postOnAnimation(this.frameAction);
    }
}
