// Stand-in for AndroidX Room's TableInfo (a table's columns, foreign keys and indices), named app.schema.TableSchema by the code.
package app.schema;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableSchema {
    public final String name;
    public final Map<String, ChecksumInfo> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    /** Null when the indices could not be read. */
    public final Set<IndexInfo> indices;

    public TableSchema(String name, Map<String, ChecksumInfo> columns, Set<ForeignKeyInfo> foreignKeys, Set<IndexInfo> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableSchema)) return false;
        TableSchema other = (TableSchema) o;
        if (!name.equals(other.name) || !columns.equals(other.columns) || !foreignKeys.equals(other.foreignKeys)) return false;
        // Indices are compared only when both sides could read them.
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }
}
