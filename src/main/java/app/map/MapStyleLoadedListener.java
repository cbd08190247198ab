/*
 * Map listener that runs the Function0 currently held in its state holder when the callback
 * receives code 1, and ignores every other code. The holder is read at call time, so the most
 * recently stored function runs.
 */
package app.map;

import functions.Function0;

import compose.MutableState2;

import org.maplibre.android.maps.u_2;

public final class MapStyleLoadedListener implements u_2 {
    public final MutableState2 stateHolder;

    public MapStyleLoadedListener(MutableState2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void a(int i) {
        if (i == 1) {
            ((Function0) this.stateHolder.getValue()).invoke();
        }
    }
}
