// Stand-in for kotlinx.coroutines.Job (under the name la.Job).
package la;

public interface Job extends kotlinx.coroutines.Job {
}
