// Stand-in for Compose material3's button padding values (the code's theme of button sizes), named t0.j3_2 by the code.
package t0;

public class j3_2 {
    public j3_2() {
    }
}
