/*
 * Runs one item's content lambda with a fixed index, passing the item scope, the composer and
 * change flags, or skips the call when the composer says so.
 */
package lazylist;

import w0.e0_2;

public final class ItemComposable implements aa.f_2 {
    public final g1.f_2 content;
    public final int itemIndex;

    public ItemComposable(g1.f_2 content, int itemIndex) {
        this.content = content;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i;
        ItemScope itemScope = (ItemScope) obj;
        e0_2 composer = (e0_2) obj2;
        int intValue = (Integer) obj3;
        // When the bits in mask 6 are clear, composer.f is asked about the scope, and the answer
        // is recorded as 4 if true and 2 if false.
        if ((intValue & 6) == 0) {
            if (composer.f(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            this.content.k(itemScope, this.itemIndex, composer, intValue & 14);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
