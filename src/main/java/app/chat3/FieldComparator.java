package app.chat3;

import java.util.Comparator;

/** A base order on one field of a list's items; SortingComparator kinds 8 to 12 add the tie-breaks. */
public interface FieldComparator extends Comparator<Object> {
}
