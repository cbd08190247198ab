// Stand-in for AndroidX WorkManager's androidx.work.OneTimeWorkRequest, named q5.OneTimeWorkRequest by the code.
package q5;

public class OneTimeWorkRequest extends androidx.work.OneTimeWorkRequest {
    public OneTimeWorkRequest(androidx.work.WorkRequest.Builder<?, ?> builder) {
        super(builder);
    }
}
