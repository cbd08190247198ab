// Stand-in for AndroidX WorkManager's androidx.work.Data.Builder, named app.chat2.DataBuilder by the code.
package app.chat2;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataBuilder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public DataBuilder(int mode) {
    }

    /** Puts one value; the key comes second. */
    public DataBuilder put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    public app.work.WorkData build() {
        return new app.work.WorkData(values);
    }
}
