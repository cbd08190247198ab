// Stand-in for kotlinx.coroutines.Job (under the name q9.Job).
package q9;

public interface Job extends kotlinx.coroutines.Job {
}
