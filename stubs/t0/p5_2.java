// Stand-in for Compose material3's Typography (a theme's text styles), named t0.p5_2 by the code.
package t0;

public class p5_2 {
    public p5_2() {
    }
}
