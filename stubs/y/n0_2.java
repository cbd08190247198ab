// Stand-in for a Compose foundation lazy layout class, named y.n0_2 by the code.
package y;

public class n0_2 {
}
