// Stand-in for Firebase encoders' ValueEncoderContext (under the name k8.g_2; add(String) as b, add(boolean) as c).
package k8;

import java.io.IOException;

public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
