// Stand-in for a MapLibre callback interface, named org.maplibre.android.maps.e_2 by the code.
package org.maplibre.android.maps;

public interface e_2 {
}
