// Stand-in for Compose's vector PathBuilder, named common.PathBuilder by the code (see runtime.PathBuilder, ba.PathBuilder).
package common;

public class PathBuilder extends runtime.PathBuilder {
    public PathBuilder() {
    }

    public PathBuilder(int capacity, boolean unused) {
        super(capacity, unused);
    }
}
