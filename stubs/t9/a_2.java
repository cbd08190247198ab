// Stand-in for kotlin.enums.EnumEntries (under the name t9.a_2).
package t9;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
