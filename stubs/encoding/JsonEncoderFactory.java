// Stand-in for firebase-encoders-json's DataEncoder (its builder settings as config), named encoding.JsonEncoderFactory by the code.
package encoding;

public class JsonEncoderFactory {
    public final Object config;

    public JsonEncoderFactory(EncoderConfig config) {
        this.config = config;
    }
}
