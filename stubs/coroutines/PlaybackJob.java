// Stand-in for kotlinx.coroutines.Job (under the name coroutines.PlaybackJob): the job a launch gives back.
package coroutines;

public interface PlaybackJob extends JobHandle, CancellableJob {
}
