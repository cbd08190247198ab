// Stand-in for Compose foundation layout's PaddingValues, named v.InsetValues by the code.
package v;

public class InsetValues {
}
