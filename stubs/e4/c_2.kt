// Stand-in for DataStore's Data state (androidx.datastore.core.Data), named e4.c_2 by the code: b is the value.
package e4

class c_2(@JvmField val b: Any?, @JvmField val hashCode: Int, version: Int) : t0_2(version)
