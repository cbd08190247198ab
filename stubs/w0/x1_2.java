// Stand-in for Compose runtime's RememberObserver: a remembered value told when it enters and leaves.
package w0;

public interface x1_2 {
}
