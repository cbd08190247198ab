// Stand-in for AndroidX WorkManager's androidx.work.Data, named q5.WorkData by the code.
package q5;

import java.util.Map;

public class WorkData extends androidx.work.Data {
    public WorkData(Map<String, ?> values) {
        super(values);
    }
}
