// Stand-in for Firebase encoders' EncoderConfig (under the name l8.a_2).
package l8;

public interface a_2 {
}
