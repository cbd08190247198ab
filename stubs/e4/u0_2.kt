// Stand-in for DataStore's UnInitialized state (androidx.datastore.core.UnInitialized), named e4.u0_2 by the code.
package e4

class u0_2 : t0_2(-1)
