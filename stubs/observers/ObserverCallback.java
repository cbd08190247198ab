// Stand-in for Compose/MapLibre lifecycle observers (a LifecycleEventObserver by kind), named observers.ObserverCallback
// by the code. Kind 1 drives a map view through start, resume and pause; kind 2 keeps the lifecycle state (its
// ordinal) in an int state.
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public ObserverCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1) {
            org.maplibre.android.maps.f0_2 mapView = (org.maplibre.android.maps.f0_2) target;
            switch (event) {
                case ON_START:
                    mapView.b();
                    break;
                case ON_RESUME:
                    if (mapView.l != null) {
                        mapView.l.onResume();
                    }
                    break;
                case ON_PAUSE:
                    if (mapView.l != null) {
                        mapView.l.onPause();
                    }
                    break;
                case ON_STOP:
                    mapView.started = false;
                    break;
                default:
                    break;
            }
        } else {
            ((androidx.compose.runtime.MutableIntState) target).setIntValue(event.getTargetState().ordinal());
        }
    }
}
