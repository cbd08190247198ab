// Stand-in for kotlinx.coroutines.Job (under the name la.PlaybackJob): the job that launch gives back.
package la;

public interface PlaybackJob extends la.Job, coroutines.PlaybackJob {
}
