// Stand-in for Compose UI's LayoutDirection under the name the code gives it here, named layout.LayoutDirection by
// the code.
package layout;

public class LayoutDirection {
}
