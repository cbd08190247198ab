// Stand-in for AndroidX WorkManager's androidx.work.NetworkType, named app.work.NetworkType by the code.
package app.work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
