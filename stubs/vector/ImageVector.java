// Stand-in for Compose UI's ImageVector, named vector.ImageVector by the code (z1.f_2 implements it).
package vector;

public interface ImageVector {
}
