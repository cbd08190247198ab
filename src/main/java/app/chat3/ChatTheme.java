/*
 * Extends FamilyPalette by passing every constructor argument to it unchanged and in the same
 * order, then sets final alias fields from some of those same arguments once, at construction.
 * Screens that read the aliases and screens that read the inherited colours therefore get the same
 * values.
 */
package app.chat3;

/**
 * The chat palette as the settings and dialog screens read it: the same colours as
 * FamilyPalette, plus the names those screens use for some of them (card, panel, hint, ...).
 */
public class ChatTheme extends FamilyPalette {
    public final boolean isDark;
    public final long card;
    public final long cardColor;
    public final long panel;
    public final long borderColor;
    public final long hintColor;

    public ChatTheme(boolean light, long background, long surface, long control, long divider, long text,
                     long muted, long accent, long green, long brightGreen, long orange, long wellbeing,
                     long amber, long stale, long blue, long header, long navigation, long sheet,
                     long outgoingBubble, long incomingBubble, long outgoingBorder, long incomingBorder,
                     long messageMeta, long contactPreview, long selectedCard, long unreadCardStart,
                     long unreadCardEnd, long unreadBorderStart, long unreadBorderEnd, long mapPanel,
                     long mapButton, long onAccent, float wallpaperAlpha) {
        super(light, background, surface, control, divider, text, muted, accent, green, brightGreen, orange,
                wellbeing, amber, stale, blue, header, navigation, sheet, outgoingBubble, incomingBubble,
                outgoingBorder, incomingBorder, messageMeta, contactPreview, selectedCard, unreadCardStart,
                unreadCardEnd, unreadBorderStart, unreadBorderEnd, mapPanel, mapButton, onAccent, wallpaperAlpha);
        // isDark is the negation of the light flag, so a palette built with light = true reports
        // false here.
        this.isDark = !light;
        // card and cardColor are two names for the same surface value.
        this.card = surface;
        this.cardColor = surface;
        this.panel = sheet;
        this.borderColor = divider;
        this.hintColor = muted;
    }
}
