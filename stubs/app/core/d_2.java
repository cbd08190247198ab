// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.d_2 by the code.
package app.core;

public class d_2 {
}
