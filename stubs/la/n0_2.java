// Stand-in for kotlinx.coroutines.Dispatchers (under the name la.n0_2): a is Dispatchers.Default.
package la;

public final class n0_2 {
    private n0_2() {}

    public static final sa.f_2 a = new sa.f_2(kotlinx.coroutines.Dispatchers.getDefault());
}
