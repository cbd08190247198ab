// Stand-in for Compose UI's LayoutDirection under the name the code gives it here, named
// foundationlayout.LayoutDirection by the code.
package foundationlayout;

public class LayoutDirection {
}
