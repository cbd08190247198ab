// Stand-in for Compose foundation layout's Arrangement.Vertical, named v.c_2 by the code.
package v;

public class c_2 {
}
