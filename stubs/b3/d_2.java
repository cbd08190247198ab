// Stand-in for a Compose UI class (androidx.compose.ui.text.font), named b3.d_2 by the code.
package b3;

public class d_2 {
}
