// Stand-in for Compose UI's FontFamily (androidx.compose.ui.text.font), named app.core.t_2 by the code.
package app.core;

public class t_2 {
}
