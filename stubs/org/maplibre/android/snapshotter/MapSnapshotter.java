// Stand-in for MapLibre's org.maplibre.android.snapshotter.MapSnapshotter (map images are not drawn in this build).
package org.maplibre.android.snapshotter;

public class MapSnapshotter {
}
