// Stand-in for AndroidX WorkManager's androidx.work.Data, named work.WorkData by the code.
package work;

import java.util.Map;

public class WorkData extends q5.WorkData {
    public WorkData(Map<String, ?> values) {
        super(values);
    }
}
