// Stand-in for Math.addExact as the code calls it (expiryMillis), under the name timing.ExpiryCalculator.
package timing;

public final class ExpiryCalculator {
    private ExpiryCalculator() {}

    /** addExact(start, duration): the deadline, failing instead of overflowing */
    public static long expiryMillis(long start, long duration) {
        return Math.addExact(start, duration);
    }

    /** addExact(start, duration), under the name plusMillis */
    public static long plusMillis(long start, long duration) {
        return Math.addExact(start, duration);
    }

    /** addExact(start, duration), under the name offset */
    public static long offset(long start, long duration) {
        return Math.addExact(start, duration);
    }
}
