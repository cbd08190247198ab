/*
 * Runtime value of the e_2 annotation: a holds the field tag read by g_2.h and b the integer
 * encoding from d_2. Equality compares both members, and annotationType reports e_2.
 */
package n8;

public final class a_2 implements e_2 {
    public final int a;
    public final d_2 b;

    public a_2(int a, d_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Class annotationType() {
        return e_2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof e_2) {
                a_2 other = (a_2) obj;
                if (this.a == other.a && this.b.equals(other.b)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Annotation hash: (127 * member name hash) ^ member value hash, summed over members.
    @Override
    public final int hashCode() {
        // For tag 1 the first term is 0xde0d66 ^ 1 = 0xde0d67; the second term depends only on b,
        // so instances that are equal hash alike.
        return (0xde0d66 ^ this.a) + (this.b.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.a + "intEncoding=" + this.b + ")";
    }
}
