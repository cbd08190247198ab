// Stand-in for Firebase encoders' ObjectEncoder (under the name k8.d_2): encodes a value into an ObjectEncoderContext.
package k8;

import java.io.IOException;

public interface d_2 extends a_2 {
}
