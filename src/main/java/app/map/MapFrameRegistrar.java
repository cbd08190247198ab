/*
 * Counterpart of MapFrameCallback for the s_2 listener's c() call. The first call sets the
 * BooleanRef and posts the frame task with postOnAnimation. Any later call returns early,
 * including calls from another listener that shares the same flag.
 */
package app.map;

import runtime.BooleanRef;

import frame.FrameTask;

import org.maplibre.android.maps.f0_2;
import org.maplibre.android.maps.s_2;

public final class MapFrameRegistrar implements s_2 {
    public final BooleanRef state;
    public final f0_2 mapView;
    public final FrameTask frameAction;

    public MapFrameRegistrar(BooleanRef state, f0_2 mapView, FrameTask frameAction) {
        this.state = state;
        this.mapView = mapView;
        this.frameAction = frameAction;
    }

    @Override
    public final void c() {
        BooleanRef booleanRef = this.state;
        if (booleanRef.element) {
            return;
        }
        booleanRef.element = true;
        this.mapView.postOnAnimation(this.frameAction);
    }
}
