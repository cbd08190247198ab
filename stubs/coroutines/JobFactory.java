// Stand-in for kotlinx.coroutines.JobKt's Job() factory (under the name coroutines.JobFactory).
package coroutines;

public final class JobFactory {
    private JobFactory() {}

    /** Job(): a new active job with no parent. */
    public static IoDispatcher newJob() {
        return new IoDispatcher(null);
    }
}
