// Stand-in for a Compose UI platform lambda that captures one value, told apart by kind, named d.d_2 by the code.
package d;

public class d_2 {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
