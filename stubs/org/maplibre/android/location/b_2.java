// Stand-in for a MapLibre LocationComponent listener, named org.maplibre.android.location.b_2 by the code.
package org.maplibre.android.location;

public class b_2 {
    public final Object owner;

    public b_2(Object owner) {
        this.owner = owner;
    }
}
