// Stand-in for AndroidX Room's TableInfo.Column (one column: name, type, not null, position in the primary key,
// default value, where it was created from), named app.schema.ChecksumInfo by the code.
package app.schema;

import java.util.Objects;

public final class ChecksumInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ChecksumInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChecksumInfo)) return false;
        ChecksumInfo other = (ChecksumInfo) o;
        // Compares type strings and default values outright, ignoring createdFrom, unlike Room,
        // which compares type affinity and weighs default values by where each column came from.
        return name.equals(other.name) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition
                && Objects.equals(type, other.type) && Objects.equals(defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
                + ", defaultValue='" + defaultValue + "'}";
    }
}
