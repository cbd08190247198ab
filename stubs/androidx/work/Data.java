// Stand-in for AndroidX WorkManager's androidx.work.Data: the key-value input and output of work.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Data {
    public static final Data EMPTY = new Data(new LinkedHashMap<String, Object>());

    final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Data(Data other) {
        this(other.values);
    }

    public Map<String, Object> getKeyValueMap() {
        return Collections.unmodifiableMap(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean hasKeyWithValueOfType(String key, Class<?> type) {
        Object value = values.get(key);
        return value != null && type.isAssignableFrom(value.getClass());
    }

    @Override
    public boolean equals(Object o) {
        // Array values compare by identity here through the map's equals, while WorkManager's Data
        // compares array values by content.
        return o instanceof Data && values.equals(((Data) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static class Builder {
        final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Any value is stored as given in this stub, whereas WorkManager's Data.Builder throws
         * IllegalArgumentException for a value type that Data cannot hold.
         */
        public Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putLong(String key, long value) {
            return put(key, value);
        }

        public Builder putInt(String key, int value) {
            return put(key, value);
        }

        public Builder putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public Builder putAll(Map<String, ?> all) {
            values.putAll(all);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
