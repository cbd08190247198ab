// Stand-in for Compose material3's theme modifiers holder, named t0.a5_2 by the code.
package t0;

public class a5_2 {
}
