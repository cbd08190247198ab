// Stand-in for Firebase encoders-proto's Protobuf.IntEncoding (under the name n8.d_2).
package n8;

public enum d_2 {
    DEFAULT,
    SIGNED,
    FIXED
}
