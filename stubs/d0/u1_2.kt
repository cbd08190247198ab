// Stand-in for DataStore's edit block (androidx.datastore.preferences.core.edit), named d0.u1_2 by the code: kind 8
// copies the stored preferences into mutable ones, runs the edit (first) on them and gives them back.
package d0

import androidx.datastore.preferences.core.Preferences

class u1_2(private val first: Any?, private val second: Any?, continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: Any?): Any? {
        val mutable = (preferences as Preferences).toMutablePreferences()
        (first as suspend (Any?) -> Any?).invoke(mutable)
        return mutable
    }
}
