/*
 * Fetches an element of items at an index given as a Number and discards it; f routes the aa.c_2
 * entry point to the same invoke.
 */
package app.chat3;

import aa.Function1;
import java.util.List;

public final class ListItemAccessor implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int $r8$classId;
    public final List items;

    public ListItemAccessor(int i, List list) {
        this.$r8$classId = i;
        this.items = list;
    }

    @Override // aa.Function1
    public final Object invoke(Object obj) {
        // All four ids run the same steps, and every path ends at return null. intValue truncates,
        // so 2.7 reads index 2. A non-Number throws ClassCastException, null throws
        // NullPointerException, and an index outside the list throws from List.get.
        switch (this.$r8$classId) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
        }
        return null;
    }
}
