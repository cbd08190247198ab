// Stand-in for kotlinx.coroutines' JobSupport state helpers (under the name coroutines.JobStates); hands on to
// kotlinx.coroutines.JobSupportKt.
package coroutines;

public final class JobStates {
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {}

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
