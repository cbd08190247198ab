// Stand-in for Compose runtime's MainThreadId (under the name g1.o_2; the id as a): the main looper's thread id, or
// -1 where there is no main looper, as Compose defines it.
package g1;

public final class o_2 {
    public static final long a = mainThreadId();

    private o_2() {}

    private static long mainThreadId() {
        try {
            return android.os.Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            return -1L;
        }
    }
}
