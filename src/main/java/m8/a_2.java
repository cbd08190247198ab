package m8;

import java.io.IOException;
import java.util.Map;

/**
 * The protobuf writer's two built-in object encoders, picked by kind: 1 writes a map entry as its
 * key and value fields, 2 is the fallback for a type with no registered encoder and always fails.
 */
public final class a_2 implements k8.d_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) value;
            k8.e_2 encoderContext = (k8.e_2) context;
            encoderContext.a(n8.g_2.g, entry.getKey());
            encoderContext.a(n8.g_2.h, entry.getValue());
            return;
        }
        throw new k8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
