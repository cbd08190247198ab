// Stand-in for Compose material3's ButtonColors, named t0.s4_2 by the code; t0.q_2 is the implementation.
package t0;

public interface s4_2 {
}
