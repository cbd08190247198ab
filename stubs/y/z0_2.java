// Stand-in for a Compose foundation lazy layout class, named y.z0_2 by the code.
package y;

public class z0_2 {
}
