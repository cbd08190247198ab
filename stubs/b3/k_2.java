// Stand-in for Compose UI's FontSynthesis value holder (androidx.compose.ui.text.font), named b3.k_2 by the code.
package b3;

public class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
