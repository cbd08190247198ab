// Stand-in for Compose foundation's MutatePriority, named p.e1_2 by the code.
package p;

public class e1_2 {
    public static Object Default = new Object();
}
