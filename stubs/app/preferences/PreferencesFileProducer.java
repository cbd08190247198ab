// Stand-in for AndroidX DataStore Preferences' file producer (a () -> File), named app.preferences.PreferencesFileProducer by the code.
package app.preferences;

public interface PreferencesFileProducer extends kotlin.jvm.functions.Function0<Object> {
}
