// Stand-in for Compose material3's Shapes, named t0.e3_2 by the code.
package t0;

public class e3_2 {
    public e3_2() {
    }
}
