// Stand-in for WorkManager's StartStopToken (the id of the work it started), named work.StartToken by the code.
package work;

public class StartToken {
    public final workids.WorkId id;

    public StartToken(workids.WorkId id) {
        this.id = id;
    }
}
