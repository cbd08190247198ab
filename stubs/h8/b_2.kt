// Stand-in for DataStore's PreferenceDataStore (androidx.datastore.preferences.core), named h8.b_2 by the code: c is
// the DataStore it wraps (updateData as c.b).
package h8

class b_2(@JvmField val c: e4.a0_2)
