// Stand-in for WorkManager's NetworkRequestConstraintController network callback, named j6.x0_2 by the code.
package j6;

public class x0_2 extends android.net.ConnectivityManager.NetworkCallback {
}
