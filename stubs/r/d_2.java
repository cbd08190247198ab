// Stand-in for Compose foundation's bring-into-view request, named r.d_2 by the code.
package r;

public class d_2 {
}
