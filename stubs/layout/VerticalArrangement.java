// Stand-in for Compose foundation layout's Arrangement, named layout.VerticalArrangement by the code.
package layout;

public class VerticalArrangement {
}
