// Stand-in for Compose's vector PathBuilder (under the name internal.PathBuilder; not Kotlin stdlib): the same
// builder as ba.z_2.
package internal;

public class PathBuilder extends ba.z_2 {
    public PathBuilder() {
        super();
    }

    public PathBuilder(int p0, boolean p1) {
        super(p0, p1);
    }
}
