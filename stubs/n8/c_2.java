// Stand-in for Firebase encoders-proto's ProtoEnum (under the name n8.c_2; getNumber as a).
package n8;

public interface c_2 {
    int a();
}
