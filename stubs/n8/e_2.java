// Stand-in for Firebase encoders-proto's @Protobuf annotation type (under the name n8.e_2): the key under which a
// field descriptor keeps its protobuf tag and int encoding.
package n8;

public interface e_2 extends java.lang.annotation.Annotation {
}
