// Stand-in for a Compose material3 class, named t0.f2_2 by the code.
package t0;

public class f2_2 {
}
