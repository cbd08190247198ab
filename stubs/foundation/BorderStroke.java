// Stand-in for Compose foundation's BorderStroke, named foundation.BorderStroke by the code.
package foundation;

public class BorderStroke {
}
