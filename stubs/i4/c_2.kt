// Stand-in for PreferenceDataStore's updateData block (androidx.datastore.preferences.core), named i4.c_2 by the
// code: it runs the caller's transform on the stored preferences and gives its result.
package i4

class c_2(private val transform: Any?, continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: Any?): Any? = (transform as suspend (Any?) -> Any?).invoke(preferences)
}
