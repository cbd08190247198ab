// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.s_2 by the code.
package t1;

public class s_2 {
    /** canvas of the draw context (DrawContext.getCanvas). */
    public Object j() { return this; }
}
