// Stand-in for AndroidX Room's TableInfo.Index (name, unique, columns and their orders), as app.schemareader.RetryHandler reads it.
package app.schema;

import java.util.List;
import java.util.Objects;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexInfo)) return false;
        IndexInfo other = (IndexInfo) o;
        // Auto-generated index names differ between databases, so only their prefix is compared.
        boolean namesMatch = name.startsWith("index_") ? other.name.startsWith("index_") : name.equals(other.name);
        return unique == other.unique && namesMatch && columns.equals(other.columns) && orders.equals(other.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name.startsWith("index_") ? "index_" : name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + '}';
    }
}
