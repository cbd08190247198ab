// Stand-in for a Compose UI pointer-input modifier node (androidx.compose.ui.viewinterop), named m3.o_2 by the code.
package m3;

public class o_2 extends m1.p_2 {
}
