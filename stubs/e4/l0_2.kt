// Stand-in for DataStore's Final state (androidx.datastore.core.Final), named e4.l0_2 by the code: b is the cause
// the store closed with.
package e4

class l0_2(@JvmField val b: Throwable) : t0_2(Int.MAX_VALUE)
