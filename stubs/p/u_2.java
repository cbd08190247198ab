// Stand-in for Compose foundation's BorderStroke (p.n_2.a(width, color) makes one), named p.u_2 by the code.
package p;

public class u_2 {
}
