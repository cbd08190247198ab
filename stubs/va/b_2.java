// Stand-in for OkHttp's okhttp3.internal.Util (under the name va.b_2).
package va;

public class b_2 {
    /** checkDuration: a duration in seconds as milliseconds. */
    public static int b(long seconds) {
        long millis = seconds * 1000L;
        if (seconds < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) millis;
    }

    /** checkOffsetAndCount */
    public static void c(long arrayLength, int offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
