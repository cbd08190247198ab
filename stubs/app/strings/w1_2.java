// Stand-in for a Compose UI platform layer (androidx.compose.ui.platform), named app.strings.w1_2 by the code: g is its
// draw block.
package app.strings;

public class w1_2 {
    public aa.e_2 g;
}
