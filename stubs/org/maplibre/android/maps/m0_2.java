// Stand-in for MapLibre's UiSettings, named org.maplibre.android.maps.m0_2 by the code.
package org.maplibre.android.maps;

public class m0_2 {
    /** The gesture switches the code sets (rotate, tilt, zoom, scroll). */
    public boolean j = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
}
