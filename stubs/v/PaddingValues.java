// Stand-in for Compose foundation layout's PaddingValues, named v.PaddingValues by the code.
package v;

public class PaddingValues {
}
