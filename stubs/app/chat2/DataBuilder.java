// Stand-in for AndroidX WorkManager's androidx.work.Data.Builder, named app.chat2.DataBuilder by the code (which also
// calls WorkManager's StartStopTokens, a token per work id, under this name).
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

    /** StartStopTokens: the token of each work id. */
    public final Map<workids.WorkId, work.StartToken> tokens = new LinkedHashMap<>();

    public work.StartToken removeToken(workids.WorkId id) {
        return tokens.remove(id);
    }

    /** tokenFor(id): the work id's token, made on first use. */
    public work.StartToken tokenFor(workids.WorkId id) {
        work.StartToken token = tokens.get(id);
        if (token == null) {
            token = new work.StartToken(id);
            tokens.put(id, token);
        }
        return token;
    }
}
