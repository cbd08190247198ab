// Stand-in for a Compose UI drawing object (androidx.compose.ui.graphics), named app.call.ui.m1_2 by the code:
// androidx.lifecycle.z0_2.m() hands it back; no member of it is called.
package app.call.ui;

public class m1_2 {
}
