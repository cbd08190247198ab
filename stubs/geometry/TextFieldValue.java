// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.TextFieldValue by the code.
package geometry;

public class TextFieldValue {
}
