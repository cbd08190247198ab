// Stand-in for Compose foundation's text-classification session factory, named app.hashing.TextClassifierFactory;
// create builds Android's TextClassificationContext.
package app.hashing;

import android.view.textclassifier.TextClassificationContext;

public final class TextClassifierFactory {
    private TextClassifierFactory() {}

    /** Nothing to prepare on the platform the build targets. */
    public static void prepare() {
    }

    public static TextClassificationContext.Builder create(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
