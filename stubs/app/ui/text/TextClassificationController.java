// Stand-in for Compose foundation's text classification helper (smart selection with a TextClassifier), named app.ui.text.TextClassificationController by the code.
package app.ui.text;

public class TextClassificationController {
    /** The last request handed over; the stand-in classifies nothing, so no result is made up. */
    public CharSequence lastText;
    public long lastRequest;

    public void classify(CharSequence text, long request, android.view.textclassifier.TextClassifier classifier) {
        this.lastText = text;
        this.lastRequest = request;
    }
}
