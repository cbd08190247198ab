// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.Shape by the code.
package app.graphics;

public class Shape {
}
