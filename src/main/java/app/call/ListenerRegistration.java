/*
 * Links a registration to the object it was made on, so that closing it undoes that registration.
 * The kind decides how source and listener are cast.
 */
package app.call;

import android.content.SharedPreferences;

/**
 * Undoes a listener registration when closed. Kind 0: a preferences listener registered on the
 * ringtone settings store.
 */
public final class ListenerRegistration implements AutoCloseable {
    public final int kind;
    public final Object source;
    public final Object listener;

    public ListenerRegistration(int kind, Object source, Object listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void close() {
        switch (kind) {
            case 0:
                ((RingtoneSettingsStore) source).preferences.unregisterOnSharedPreferenceChangeListener(
                        (SharedPreferences.OnSharedPreferenceChangeListener) listener);
                break;
            default:
                // Only kind 0 is handled. The constructor checks nothing, so an unknown kind fails
                // here, at close time.
                throw new IllegalStateException("Unknown registration kind " + kind);
        }
    }
}
