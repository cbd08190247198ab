// Stand-in for MapLibre's org.maplibre.android.storage.FileSource.
package org.maplibre.android.storage;

public class FileSource {
    private int activations;

    public synchronized void activate() {
        activations++;
    }

    public synchronized void deactivate() {
        if (activations > 0) {
            activations--;
        }
    }

    public synchronized boolean isActivated() {
        return activations > 0;
    }
}
