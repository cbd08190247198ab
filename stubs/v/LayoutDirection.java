// Stand-in for Compose UI's LayoutDirection under the name the code gives it here, named v.LayoutDirection by the code.
package v;

public class LayoutDirection {
}
