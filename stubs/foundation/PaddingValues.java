// Stand-in for Compose foundation's PaddingValues, named foundation.PaddingValues by the code.
package foundation;

public class PaddingValues {
}
