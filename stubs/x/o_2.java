// Stand-in for Compose foundation's scrollable state of a lazy list, named x.o_2 by the code.
package x;

public class o_2 {
    public float b;
}
