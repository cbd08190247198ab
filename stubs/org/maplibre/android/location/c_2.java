// Stand-in for a MapLibre LocationComponent listener, named org.maplibre.android.location.c_2 by the code.
package org.maplibre.android.location;

public class c_2 {
    public final Object owner;

    public c_2(Object owner) {
        this.owner = owner;
    }
}
