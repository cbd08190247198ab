// Stand-in for Compose foundation's BorderStroke, named p.BorderStroke by the code.
package p;

public class BorderStroke {
}
