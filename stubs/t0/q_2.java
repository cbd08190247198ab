// Stand-in for Compose material3's ButtonColors, named t0.q_2 by the code (container, content, disabled container and
// disabled content colours, packed colour longs); it is every name the code gives ButtonColors
// (t0.AlertDialogState, material.AlertDialogState, material.ButtonColors, material.ButtonColorSet,
// app.material.ButtonColors, t0.s4_2; dialog.AlertDialogState extends it). Nothing is drawn.
package t0;

public class q_2 implements AlertDialogState, material.AlertDialogState, material.ButtonColors, material.ButtonColorSet,
        app.material.ButtonColors, s4_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public q_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, ...): the colours given. */
    public static dialog.AlertDialogState of(Object... args) {
        long[] c = new long[4];
        int k = 0;
        for (Object a : args) {
            if (k == 4) break;
            if (a instanceof Long) c[k++] = (Long) a;
        }
        return new dialog.AlertDialogState(c[0], c[1], c[2], c[3]);
    }
}
