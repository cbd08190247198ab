// Stand-in for Compose UI's ImageVector, named z1.ImageVector by the code (z1.f_2 implements it).
package z1;

public interface ImageVector {
}
