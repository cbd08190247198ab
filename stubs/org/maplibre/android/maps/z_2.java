// Stand-in for a MapLibre view runnable, named org.maplibre.android.maps.z_2 by the code (kind 0: lay the map view out
// again).
package org.maplibre.android.maps;

public class z_2 implements Runnable {
    private final int kind;
    private final android.view.View view;

    public z_2(int kind, android.view.View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
