// Stand-in for Compose UI's Modifier.Companion (the empty modifier), named m1.n_2 by the code.
package m1;

public class n_2 implements q_2 {
    public static final n_2 a = new n_2();

    @Override
    public String toString() {
        return "Modifier";
    }
}
