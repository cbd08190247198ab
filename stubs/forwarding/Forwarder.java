// Stand-in for AndroidX activity's ActivityResultCallback-style forwarder (hands a value on), named forwarding.Forwarder by the code.
package forwarding;

public interface Forwarder {
    void forward(Object value);
}
