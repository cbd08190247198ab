// Stand-in for Compose runtime's ReusableRememberObserver (a RememberObserver kept on reuse).
package w0;

public interface a2_2 extends x1_2 {
}
