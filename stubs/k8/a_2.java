// Stand-in for Firebase encoders' Encoder<TValue, TContext> (under the name k8.a_2; encode as a).
package k8;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
