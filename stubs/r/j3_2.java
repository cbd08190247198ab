// Stand-in for a Compose foundation drag block (what a drag runs in its scope), named r.j3_2 by the code: e(scope)
// runs it.
package r;

public class j3_2 {
    private final Object block;

    public j3_2(Object block) {
        this.block = block;
    }

    public j3_2() {
        this(null);
    }

    public Object e(Object scope) {
        return block == null ? kotlin.Unit.INSTANCE : composestub.Invoke.call(block, scope);
    }
}
