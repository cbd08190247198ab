// Stand-in for a Compose runtime snapshot holder under the name g1.a_2; the code only builds it from an int.
package g1;

public class a_2 {
    public final int value;

    public a_2(int value) {
        this.value = value;
    }
}
