// Stand-in for AndroidX WorkManager's StartStopToken, named work.WorkItem by the code.
package work;

public class WorkItem {
    public final app.core2.WorkGenerationalId id;

    public WorkItem(app.core2.WorkGenerationalId id) {
        this.id = id;
    }
}
