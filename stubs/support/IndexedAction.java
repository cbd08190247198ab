// Stand-in for a small action chosen by index (named support.IndexedAction by the code); kind 18 is the database
// corruption handler of the sqlite open helper.
package support;

public class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
