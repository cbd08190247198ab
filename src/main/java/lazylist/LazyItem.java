/*
 * Immutable record of one list entry: a key function, which is null when the entry has no key, a
 * content-type function, and the content lambda.
 */
package lazylist;

import y.w_2;

public final class LazyItem implements w_2 {

    public final aa.c_2 key;

    public final aa.c_2 type;

    public final g1.f_2 content;

    public LazyItem(aa.c_2 key, aa.c_2 type, g1.f_2 content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override
    public final aa.c_2 getKey() {
        return this.key;
    }

    @Override
    public final aa.c_2 getType() {
        return this.type;
    }
}
