// Stand-in for Compose foundation layout's Arrangement.Horizontal, named v.d_2 by the code.
package v;

public class d_2 {
}
