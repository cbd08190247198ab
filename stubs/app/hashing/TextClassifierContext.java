// Stand-in for Compose foundation's text-classification holder (the context, the widget kind and the open session),
// named app.hashing.TextClassifierContext.
package app.hashing;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public class TextClassifierContext {
    public final Context context;
    public final TextClassifierType type;
    public TextClassifier session;

    public TextClassifierContext(Context context, TextClassifierType type) {
        this.context = context;
        this.type = type;
    }
}
