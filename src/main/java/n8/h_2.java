/*
 * Abstract l8.a_2 type holding one static m8.a_2 built with 2.
 */
package n8;

public abstract class h_2 implements l8.a_2 {
    public static final m8.a_2 a = new m8.a_2(2);
}
