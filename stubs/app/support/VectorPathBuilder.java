// Stand-in for Compose's vector PathBuilder, named app.support.VectorPathBuilder by the code (see ba.PathBuilder).
package app.support;

public class VectorPathBuilder extends ba.PathBuilder {
    public VectorPathBuilder(int capacity, boolean unused) {
        super(capacity, unused);
    }
}
