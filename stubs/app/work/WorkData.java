// Stand-in for AndroidX WorkManager's androidx.work.Data, named app.work.WorkData by the code.
package app.work;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkData extends work.WorkData {
    public static final WorkData EMPTY = new WorkData(new LinkedHashMap<String, Object>());

    public WorkData(Map<String, ?> values) {
        super(values);
    }
}
