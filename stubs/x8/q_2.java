// Stand-in for firebase-messaging's protobuf encoder of the client event extension (the field x8.q_2.a, a built
// ProtobufEncoder): h(value, stream) encodes through the encoder a run installs in b; without one it throws the
// encoder's "No encoder" IOException.
package x8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class q_2 {
    public static final q_2 a = new q_2();

    public interface Encoder {
        void h(Object value, ByteArrayOutputStream stream) throws IOException;
    }

    public volatile Encoder b;

    public void h(Object value, ByteArrayOutputStream stream) throws IOException {
        Encoder encoder = b;
        if (encoder == null) {
            throw new IOException("No encoder for " + value.getClass());
        }
        encoder.h(value, stream);
    }
}
