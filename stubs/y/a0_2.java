// Stand-in for a Compose foundation lazy layout class, named y.a0_2 by the code.
package y;

public class a0_2 {
}
