// Stand-in for helpers of AndroidX Room and WorkManager that the code names app.util2.IntClamp:
// SQLiteStatementUtil.getColumnIndexOrThrow and Data.fromByteArray; and kotlin.ranges coerceIn.
package app.util2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IntClamp {
    private IntClamp() {
    }

    /** coerceIn(value, min, max) of kotlin.ranges. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The index of the named column; throws when the statement has none. */
    public static int columnIndex(app.sqlite.Statement statement, String name) {
        int index = statement.getColumnIndex(name);
        if (index < 0) {
            index = statement.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }

    /** Data.fromByteArray: a count, then each key and value as serialized objects. */
    public static app.work.WorkData toWorkData(byte[] bytes) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (bytes == null || bytes.length == 0) {
            return new app.work.WorkData(values);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                values.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Unable to read Data", e);
        }
        return new app.work.WorkData(values);
    }
}
