// Stand-in for a Compose material3 class, named t0.v_2 by the code.
package t0;

public class v_2 {
}
