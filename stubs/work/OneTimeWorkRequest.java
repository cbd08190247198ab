// Stand-in for AndroidX WorkManager's androidx.work.OneTimeWorkRequest, named work.OneTimeWorkRequest by the code.
package work;

public class OneTimeWorkRequest extends androidx.work.OneTimeWorkRequest {
    public OneTimeWorkRequest(androidx.work.WorkRequest.Builder<?, ?> builder) {
        super(builder);
    }
}
