// Stand-in for Compose foundation layout's Arrangement.Vertical (as the lazy list takes it), named v.g_2 by the code.
package v;

public class g_2 {
}
