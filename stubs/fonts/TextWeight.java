// Stand-in for Compose UI's FontWeight (androidx.compose.ui.text.font), named fonts.TextWeight by the code.
package fonts;

public final class TextWeight {
    /** FontWeight.W600: the lowest weight drawn as bold. */
    public static final TextWeight BOLD_THRESHOLD = new TextWeight(600);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
