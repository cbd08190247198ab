// Stand-in for Firebase encoders' ValueEncoder (under the name k8.f_2): encodes a value into a ValueEncoderContext.
package k8;

public interface f_2 extends a_2 {
}
