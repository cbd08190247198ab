// Stand-in for Compose material3's ButtonColors, named material.AlertDialogState by the code; t0.q_2 is the implementation.
package material;

public interface AlertDialogState {
}
