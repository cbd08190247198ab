// Stand-in for a MapLibre LocationComponent listener, named org.maplibre.android.location.a_2 by the code.
package org.maplibre.android.location;

public class a_2 {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }
}
