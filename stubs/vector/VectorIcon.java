// Stand-in for Compose UI's ImageVector, named vector.VectorIcon by the code (z1.f_2 implements it).
package vector;

public interface VectorIcon {
}
