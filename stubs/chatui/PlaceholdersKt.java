// Stand-in for two Compose foundation composables of a packed size and a modifier (a placeholder box and a placeholder
// line of the text selection UI), named chatui.PlaceholdersKt by the code. Nothing is drawn or recorded.
package chatui;

public final class PlaceholdersKt {
    private PlaceholdersKt() {
    }

    public static void PlaceholderBox(long size, m1.q_2 modifier, w0.e0_2 composer, int changed) {
    }

    public static void PlaceholderLine(long size, m1.q_2 modifier, w0.e0_2 composer, int changed) {
    }
}
