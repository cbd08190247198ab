// Stand-in for Compose's vector PathBuilder, named runtime.PathBuilder by the code (see ba.PathBuilder).
package runtime;

public class PathBuilder extends ba.PathBuilder {
    public PathBuilder() {
    }

    public PathBuilder(int capacity, boolean unused) {
        super(capacity, unused);
    }
}
