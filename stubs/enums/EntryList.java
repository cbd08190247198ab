// Stand-in for kotlin.enums.EnumEntries (under the name enums.EntryList).
package enums;

public interface EntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
