// Stand-in for MapLibre's MapView, named org.maplibre.android.maps.f0_2 by the code: a plain view that holds the map;
// nothing is drawn.
package org.maplibre.android.maps;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.concurrent.CopyOnWriteArrayList;

public class f0_2 extends FrameLayout {
    /** The map change receiver. */
    public final ChangeReceiver d = new ChangeReceiver();
    /** The compass view, once one is shown. */
    public android.view.View n;
    /** The map renderer, once the surface exists. */
    public org.maplibre.android.maps.renderer.MapRenderer l;
    /** Whether onStart has run (and onStop not since). */
    public boolean started;

    /** onStart */
    public void b() {
        started = true;
    }

    public f0_2(Context context) {
        super(context);
    }

    public static final class ChangeReceiver {
        /** The camera change listeners. */
        public final CopyOnWriteArrayList<Object> k = new CopyOnWriteArrayList<>();
    }
}
