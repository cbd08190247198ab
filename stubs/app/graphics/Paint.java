// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.Paint by the code.
package app.graphics;

public class Paint {
}
