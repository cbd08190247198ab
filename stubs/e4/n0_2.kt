// Stand-in for DataStore's ReadException state (androidx.datastore.core.ReadException), named e4.n0_2 by the code:
// b is the read failure.
package e4

class n0_2(@JvmField val b: Throwable, version: Int) : t0_2(version)
