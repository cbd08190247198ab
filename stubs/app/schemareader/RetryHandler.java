// Stand-in for AndroidX Room's TableInfo readers (readForeignKeyFieldMappings, readIndex), named
// app.schemareader.RetryHandler by the code.
package app.schemareader;

import app.common.StatementColumns;
import app.schema.IndexInfo;
import app.sqlite.Connection;
import app.sqlite.Statement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class RetryHandler {
    private RetryHandler() {
    }

    /** One column pair of a foreign key: key id, position in the key, local column, referenced column. */
    public static final class ForeignKeyMapping implements Comparable<ForeignKeyMapping> {
        public final int id;
        public final int sequence;
        public final String from;
        public final String to;

        public ForeignKeyMapping(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyMapping other) {
            int byId = Integer.compare(id, other.id);
            return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
        }
    }

    /** The rows of PRAGMA foreign_key_list, sorted by key id and then position. */
    public static List<ForeignKeyMapping> readForeignKeyMappings(Statement statement) {
        int idIndex = StatementColumns.indexOf(statement, "id");
        int seqIndex = StatementColumns.indexOf(statement, "seq");
        int fromIndex = StatementColumns.indexOf(statement, "from");
        int toIndex = StatementColumns.indexOf(statement, "to");
        List<ForeignKeyMapping> result = new ArrayList<>();
        while (statement.step()) {
            result.add(new ForeignKeyMapping((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex),
                    statement.getText(fromIndex), statement.getText(toIndex)));
        }
        Collections.sort(result);
        return result;
    }

    /** The index of that name from PRAGMA index_xinfo, or null when its columns cannot be read. */
    public static IndexInfo readIndex(Connection connection, String name, boolean unique) {
        try (Statement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)")) {
            int seqnoIndex = StatementColumns.indexOf(statement, "seqno");
            int cidIndex = StatementColumns.indexOf(statement, "cid");
            int nameIndex = StatementColumns.indexOf(statement, "name");
            int descIndex = StatementColumns.indexOf(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            Map<Integer, String> columns = new TreeMap<>();
            Map<Integer, String> orders = new TreeMap<>();
            while (statement.step()) {
                // A negative cid is the row id, which is not a column of the index.
                if ((int) statement.getLong(cidIndex) < 0) {
                    continue;
                }
                int seqno = (int) statement.getLong(seqnoIndex);
                columns.put(seqno, statement.getText(nameIndex));
                orders.put(seqno, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new IndexInfo(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        }
    }
}
