// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.JobStates).
package coroutines;

public class JobStates {
}
