// Stand-in for a Compose material3 class, named t0.d2_2 by the code.
package t0;

public class d2_2 {
}
