// Stand-in for datatransport's CctTransportBackend settings (read timeout and request encoder), named backend.BackendConfig by the code.
package backend;

public class BackendConfig {
    public final int readTimeoutMillis;
    public final encoding.JsonEncoderFactory encoder;

    public BackendConfig(int readTimeoutMillis, encoding.JsonEncoderFactory encoder) {
        this.readTimeoutMillis = readTimeoutMillis;
        this.encoder = encoder;
    }
}
