// Stand-in for activity-compose's back callback of one BackHandler, named app.hashing.DispatchCallback by the code:
// kind and the owner that made it (a BackHandler controller).
package app.hashing;

public class DispatchCallback extends ResourceRegistry {
    public final int kind;
    public final Object owner;

    public DispatchCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
