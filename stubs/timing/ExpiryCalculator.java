// Stand-in for Math.addExact as the code calls it (expiryMillis), under the name timing.ExpiryCalculator.
package timing;

public final class ExpiryCalculator {
    private ExpiryCalculator() {}

    /** addExact(start, duration): the deadline, failing instead of overflowing */
    public static long expiryMillis(long start, long duration) {
        return Math.addExact(start, duration);
    }
}
