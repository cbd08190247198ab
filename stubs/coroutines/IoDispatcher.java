// Stand-in for kotlinx.coroutines.CompletableJob (under the name coroutines.IoDispatcher); a real JobImpl.
package coroutines;

public class IoDispatcher extends kotlinx.coroutines.JobImpl {
    public IoDispatcher(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
