// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings, named encoding.EncoderConfig by the code.
package encoding;

public class EncoderConfig {
    public final java.util.Map<Class<?>, Object> objectEncoders = new java.util.HashMap<>();
    public final java.util.Map<Class<?>, Object> valueEncoders = new java.util.HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
