// Stand-in for DataStore's State (androidx.datastore.core.State), named e4.t0_2 by the code: a is its version.
package e4

abstract class t0_2(@JvmField val a: Int)
