// Stand-in for Compose UI's LayoutDirection under the name the code gives it here, named foundation.LayoutDirection
// by the code.
package foundation;

public class LayoutDirection {
}
