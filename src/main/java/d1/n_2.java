package d1;

import n8.a_2;
import n8.d_2;

/**
 * Builds the protobuf field config that a field descriptor carries: the tag (a) and the int encoding
 * (b), DEFAULT unless set.
 */
public final class n_2 {
    public int a;
    public d_2 b = d_2.DEFAULT;

    public static n_2 d() {
        return new n_2();
    }

    public a_2 c() {
        return new a_2(this.a, this.b);
    }
}
