// Stand-in for Compose foundation's OverscrollEffect, named p.i_2 by the code.
package p;

public class i_2 {
}
