// Stand-in for AndroidX WorkManager's androidx.work.NetworkType, named q5.NetworkType by the code.
package q5;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
