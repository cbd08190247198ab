// Stand-in for AndroidX WorkManager's WorkSpecKt.generationalId, named specs.CloseUtil by the code.
package specs;

import app.core2.WorkGenerationalId;
import app.core2.WorkSpecRecord;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static WorkGenerationalId generationalId(y5.p_2 workSpec) {
        int generation = workSpec instanceof WorkSpecRecord ? ((WorkSpecRecord) workSpec).generation : 0;
        return new WorkGenerationalId(workSpec.a, generation);
    }
}
