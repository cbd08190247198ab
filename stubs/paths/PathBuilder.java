// Stand-in for Compose's vector PathBuilder, named paths.PathBuilder by the code (see ba.PathBuilder, runtime.PathBuilder).
package paths;

public class PathBuilder extends runtime.PathBuilder {
    public PathBuilder() {
    }

    public PathBuilder(int capacity, boolean unused) {
        super(capacity, unused);
    }
}
