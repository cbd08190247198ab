// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext, named encoding.JsonValueEncoder by the code.
// Values are written as org.json renders them (JSONObject.wrap); the registered encoders are kept but not consulted.
package encoding;

public class JsonValueEncoder {
    public final java.io.Writer writer;
    public final java.util.Map<Class<?>, Object> objectEncoders;
    public final java.util.Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueEncoder(java.io.Writer writer, java.util.Map<Class<?>, Object> objectEncoders, java.util.Map<Class<?>, Object> valueEncoders,
                            Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonValueEncoder encode(Object value) throws java.io.IOException {
        writer.write(String.valueOf(org.json.JSONObject.wrap(value)));
        return this;
    }

    public void finish() throws java.io.IOException {
        writer.flush();
    }
}
