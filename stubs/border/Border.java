// Stand-in for Compose foundation's BorderStroke, named border.Border by the code.
package border;

public class Border {
}
