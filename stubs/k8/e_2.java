// Stand-in for Firebase encoders' ObjectEncoderContext (under the name k8.e_2; add(field, value) as a, add(field,
// long) as d, add(field, int) as e).
package k8;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, long value) throws IOException;

    e_2 e(c_2 field, int value) throws IOException;
}
