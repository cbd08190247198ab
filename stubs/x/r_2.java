// Stand-in for Compose foundation's text input query holder (a keyboard controller made on a view), named x.r_2 by
// the code.
package x;

public class r_2 {
    /** What it was made on (the view, or the query of a cursor factory). */
    public Object d;

    public r_2(Object a0) {
        this.d = a0;
    }
}
