// Stand-in for Compose foundation's standard text context menu items (androidx.compose.foundation.text.contextmenu),
// named e0.b_2 by the code: a(builder, context, editable, selectedText, selection) adds cut, copy, paste and select
// all. Nothing is shown, so no item is added.
package e0;

public final class b_2 {
    private b_2() {
    }

    public static void a(f0.a_2 builder, android.content.Context context, boolean editable, String selectedText, long selection) {
    }
}
