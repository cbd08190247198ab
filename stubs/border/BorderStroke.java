// Stand-in for Compose foundation's BorderStroke, named border.BorderStroke by the code.
package border;

public class BorderStroke {
}
