// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name coroutines.JobFactory).
package coroutines;

public class JobFactory {
}
