// Stand-in for kotlinx.coroutines.CoroutineStart (under the name la.a0_2): holds the real start mode.
package la;

public final class a0_2 {
    public static final a0_2 UNDISPATCHED = new a0_2(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart start;

    private a0_2(kotlinx.coroutines.CoroutineStart start) {
        this.start = start;
    }
}
