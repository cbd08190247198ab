// Stand-in for Compose material3's ButtonColors, named dialog.AlertDialogState by the code (see t0.q_2).
package dialog;

public class AlertDialogState extends t0.q_2 {
    public AlertDialogState(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
