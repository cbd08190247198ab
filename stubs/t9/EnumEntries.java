// Stand-in for kotlin.enums.EnumEntries (under the name t9.EnumEntries).
package t9;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
