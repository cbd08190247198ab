// Stand-in for Compose UI text's layout helper (androidx.compose.ui.text.android), named app.layout.LayoutLines by
// the code; it hands on to android.text.Layout.
package app.layout;

import android.text.Layout;

public final class LayoutLines {
    private LayoutLines() {
    }

    /** The line of an offset; with upstream, an offset at a line start belongs to the line before. */
    public static int getLineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) return 0;
        if (offset >= layout.getText().length()) return layout.getLineCount() - 1;
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && layout.getLineStart(line) == offset ? line - 1 : line;
    }
}
