/*
 * Zero-argument action that calls BuildersKt.j on the held job and returns Unit. Both switch
 * branches do the same thing, so variant does not change the outcome. a() forwards to invoke for
 * callers typed as aa.a_2.
 */
package app.recovery;

import aa.Function0;
import la.BuildersKt;
import kotlin.Unit;
import q9.Job;

public final class CompleteRecoveryAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int variant;
    public final Job job;

    public CompleteRecoveryAction(int variant, Job job) {
        this.variant = variant;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BuildersKt.j(this.job);
                return Unit.INSTANCE;
            default:
                BuildersKt.j(this.job);
                return Unit.INSTANCE;
        }
    }
}
