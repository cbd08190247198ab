// Stand-in for Compose foundation's Indication, named p.z0_2 by the code.
package p;

public class z0_2 {
}
