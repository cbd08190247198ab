/*
 * Holds three built-in offline packs, registered with IceConfigResult when the class is first
 * initialized. Two cover the Novosibirsk oblast and city at zooms 5–10 and 11–15, and one covers
 * Cyprus at zooms 5–15.
 */
package app.map;

import config.IceConfigResult;

public abstract class OfflinePackPresets {
    public static volatile boolean seeded;

    static {
        IceConfigResult.registerAll(new OfflinePack[]{new OfflinePack("nestwatch-novosibirsk-oblast-z5-z10-v6", 57.25d, 86.0d, 53.2d, 75.0d, 5.0d, 10.0d), new OfflinePack("nestwatch-novosibirsk-city-z11-z15-v6", 55.35d, 83.45d, 54.65d, 82.35d, 11.0d, 15.0d)});
        IceConfigResult.register(new OfflinePack("nestwatch-cyprus-z5-z15-v6", 35.75d, 34.75d, 34.45d, 32.15d, 5.0d, 15.0d));
    }
}
