// Stand-in for a library interface that androidx.lifecycle.z0_2 implements (the name j1.d_2); the code calls nothing
// on it.
package j1;

public interface d_2 {
}
