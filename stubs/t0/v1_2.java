// Stand-in for Compose material3's SheetState coroutines (a suspend lambda given to launch), named t0.v1_2 by the
// code: kind 0 partially expands the sheet, 1 hides it, any other (6) expands it. Nothing animates: the sheet is at
// the new value at once.
package t0;

public class v1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final s3_2 sheetState;
    private final int kind;

    public v1_2(Object sheetState, Object continuation, int kind) {
        this.sheetState = (s3_2) sheetState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        t3_2 target = kind == 0 ? t3_2.PartiallyExpanded : kind == 1 ? t3_2.Hidden : t3_2.Expanded;
        if (target == t3_2.PartiallyExpanded && sheetState.skipPartiallyExpanded) target = t3_2.Expanded;
        sheetState.moveTo(target);
        return kotlin.Unit.INSTANCE;
    }
}
