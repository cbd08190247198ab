// Stand-in for Compose foundation layout's PaddingValues, named layout.PaddingValues by the code.
package layout;

public class PaddingValues {
}
