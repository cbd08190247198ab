// Stand-in for Compose foundation's text classification menu item (androidx.compose.foundation.text.contextmenu),
// named g0.h_2 by the code: built from a key, the TextClassification and the action index (-1: the
// classification's own icon or label).
package g0;

public class h_2 {
    public final Object key;
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public h_2(Object key, android.view.textclassifier.TextClassification classification, int index) {
        this.key = key;
        this.classification = classification;
        this.index = index;
    }
}
