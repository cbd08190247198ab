// Stand-in for Compose UI's ImageVector, named app.vector.VectorIcon by the code (z1.f_2 implements it).
package app.vector;

public interface VectorIcon extends vector.VectorIcon {
}
