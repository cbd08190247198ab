// Stand-in for Compose runtime's composition provider state that the composer swaps in and out.
package z0;

public class g_2 {
}
