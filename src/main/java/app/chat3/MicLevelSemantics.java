/*
 * Sets a Russian accessibility content description for a microphone level indicator. When inactive
 * it uses a fixed label; otherwise it states the level and peak as whole percentages and adds an
 * overload note when the status reports one.
 */
package app.chat3;

import functions.Callback;
import kotlin.Unit;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;

public final class MicLevelSemantics implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final boolean active;
    public final float level;
    public final float peak;
    public final PttInputLevel status;

    public MicLevelSemantics(boolean z10, float f, float f4, PttInputLevel pttInputLevel) {
        this.active = z10;
        this.level = f;
        this.peak = f4;
        this.status = pttInputLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope semantics = (SemanticsScope) obj;
        String str = "Индикатор уровня микрофона";
        if (this.active) {
            StringBuilder sb = new StringBuilder("Уровень микрофона: ");
            // Level and peak are multiplied by 100 and truncated toward zero, so 0.456 reads as 45
            // and 0.999 as 99. Values above 1 give more than 100.
            sb.append((int) (this.level * 100));
            sb.append(" процентов, пик ");
            sb.append((int) (this.peak * 100));
            sb.append(" процентов");
            // status is read only in the active branch, so it must be non-null whenever active is
            // true.
            if (this.status.overloaded) {
                sb.append(", перегрузка");
            }
            str = sb.toString();
        }
        SemanticsSetters.setContentDescription(semantics, str);
        return Unit.INSTANCE;
    }
}
