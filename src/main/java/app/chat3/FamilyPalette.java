/*
 * Holds one immutable theme palette: a light or dark flag, a set of named colours stored as packed
 * long values, and a wallpaper transparency. The constructor copies every argument into its field
 * and then fills a second group of alias fields that point at the same values under other names.
 * equals, hashCode and toString cover only the primary fields, so two palettes with equal
 * primaries also have equal aliases. Colour values are compared, hashed and printed through
 * ColorFactory and HashUtils helpers rather than as plain numbers.
 */
package app.chat3;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import colors.ColorFactory;

/**
 * Instances cannot change after construction, so a palette can be shared between screens and
 * compared to detect a theme switch.
 */
public class FamilyPalette {
    /**
     * Selects the light variant when true; it is copied into isLight and is the first value
     * checked in equals and mixed into hashCode.
     */
    public final boolean light;
    /**
     * Every colour field holds a packed long value; its layout is defined by ColorFactory, which
     * is why equals uses ColorFactory.equalColors instead of comparing the raw numbers.
     */
    public final long background;
    public final long surface;
    public final long control;
    public final long divider;
    public final long text;
    public final long muted;
    public final long accent;
    public final long green;
    public final long brightGreen;
    public final long orange;
    public final long wellbeing;
    public final long amber;
    public final long stale;
    public final long blue;
    public final long header;
    public final long navigation;
    public final long sheet;
    /**
     * The outgoing and incoming fields form two parallel bubble and border sets, one for each
     * message direction.
     */
    public final long outgoingBubble;
    public final long incomingBubble;
    public final long outgoingBorder;
    public final long incomingBorder;
    public final long messageMeta;
    public final long contactPreview;
    public final long selectedCard;
    /**
     * These four fields come as start and end pairs, one pair for the unread card fill and one for
     * its border.
     */
    public final long unreadCardStart;
    public final long unreadCardEnd;
    public final long unreadBorderStart;
    public final long unreadBorderEnd;
    public final long mapPanel;
    public final long mapButton;
    public final long onAccent;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0f and -0.0f count as
     * different.
     */
    public final float wallpaperAlpha;
    // The screens read the colours above under these names too.
    public final boolean isLight;
    /**
     * primary mirrors accent, and every other name on this line mirrors text.
     */
    public final long primary, primaryText, textColor, bodyTextColor, titleColor, content, onBackground;
    /**
     * Every name on this line mirrors muted.
     */
    public final long secondaryText, secondaryTextColor, statusTextColor, hint, customResourcesWrapper;
    /**
     * outline, dividerColor and cardBorder mirror divider; surfaceVariant mirrors control,
     * dialogContainer mirrors sheet, and error mirrors orange.
     */
    public final long outline, dividerColor, cardBorder, surfaceVariant, dialogContainer, error;

    /**
     * Parameters follow the field declaration order, and no argument is checked, so two colours
     * swapped by mistake at a call site compile and go undetected.
     */
    public FamilyPalette(boolean light, long background, long surface, long control, long divider, long text,
                         long muted, long accent, long green, long brightGreen, long orange, long wellbeing,
                         long amber, long stale, long blue, long header, long navigation, long sheet,
                         long outgoingBubble, long incomingBubble, long outgoingBorder, long incomingBorder,
                         long messageMeta, long contactPreview, long selectedCard, long unreadCardStart,
                         long unreadCardEnd, long unreadBorderStart, long unreadBorderEnd, long mapPanel,
                         long mapButton, long onAccent, float wallpaperAlpha) {
        this.light = light;
        this.background = background;
        this.surface = surface;
        this.control = control;
        this.divider = divider;
        this.text = text;
        this.muted = muted;
        this.accent = accent;
        this.green = green;
        this.brightGreen = brightGreen;
        this.orange = orange;
        this.wellbeing = wellbeing;
        this.amber = amber;
        this.stale = stale;
        this.blue = blue;
        this.header = header;
        this.navigation = navigation;
        this.sheet = sheet;
        this.outgoingBubble = outgoingBubble;
        this.incomingBubble = incomingBubble;
        this.outgoingBorder = outgoingBorder;
        this.incomingBorder = incomingBorder;
        this.messageMeta = messageMeta;
        this.contactPreview = contactPreview;
        this.selectedCard = selectedCard;
        this.unreadCardStart = unreadCardStart;
        this.unreadCardEnd = unreadCardEnd;
        this.unreadBorderStart = unreadBorderStart;
        this.unreadBorderEnd = unreadBorderEnd;
        this.mapPanel = mapPanel;
        this.mapButton = mapButton;
        this.onAccent = onAccent;
        this.wallpaperAlpha = wallpaperAlpha;
        // The aliases are assigned after the primaries and take the argument values directly, so
        // each alias is equal to its source field; for example an accent of A makes primary A as
        // well.
        this.isLight = light;
        this.primary = accent;
        // The chained assignment gives all six names the one text value in a single statement.
        this.primaryText = this.textColor = this.bodyTextColor = this.titleColor = this.content = this.onBackground = text;
        this.secondaryText = this.secondaryTextColor = this.statusTextColor = this.hint = this.customResourcesWrapper = muted;
        this.outline = this.dividerColor = this.cardBorder = divider;
        this.surfaceVariant = control;
        this.dialogContainer = sheet;
        this.error = orange;
    }

    /**
     * Declared final, so subclasses cannot weaken the comparison that callers rely on to notice a
     * palette change.
     */
    @Override
    public final boolean equals(Object other) {
        // An identical reference skips all the field checks and returns true at the end.
        if (this != other) {
            // Any object of another type, and null, falls through to the false branch, because
            // instanceof is false for null.
            if (other instanceof FamilyPalette) {
                FamilyPalette familyPalette = (FamilyPalette) other;
                // The fields are checked in declaration order and the && chain stops at the first
                // mismatch; the alias fields are not compared because they copy values that are
                // already checked here.
                if (this.light == familyPalette.light
                        && ColorFactory.equalColors(this.background, familyPalette.background)
                        && ColorFactory.equalColors(this.surface, familyPalette.surface)
                        && ColorFactory.equalColors(this.control, familyPalette.control)
                        && ColorFactory.equalColors(this.divider, familyPalette.divider)
                        && ColorFactory.equalColors(this.text, familyPalette.text)
                        && ColorFactory.equalColors(this.muted, familyPalette.muted)
                        && ColorFactory.equalColors(this.accent, familyPalette.accent)
                        && ColorFactory.equalColors(this.green, familyPalette.green)
                        && ColorFactory.equalColors(this.brightGreen, familyPalette.brightGreen)
                        && ColorFactory.equalColors(this.orange, familyPalette.orange)
                        && ColorFactory.equalColors(this.wellbeing, familyPalette.wellbeing)
                        && ColorFactory.equalColors(this.amber, familyPalette.amber)
                        && ColorFactory.equalColors(this.stale, familyPalette.stale)
                        && ColorFactory.equalColors(this.blue, familyPalette.blue)
                        && ColorFactory.equalColors(this.header, familyPalette.header)
                        && ColorFactory.equalColors(this.navigation, familyPalette.navigation)
                        && ColorFactory.equalColors(this.sheet, familyPalette.sheet)
                        && ColorFactory.equalColors(this.outgoingBubble, familyPalette.outgoingBubble)
                        && ColorFactory.equalColors(this.incomingBubble, familyPalette.incomingBubble)
                        && ColorFactory.equalColors(this.outgoingBorder, familyPalette.outgoingBorder)
                        && ColorFactory.equalColors(this.incomingBorder, familyPalette.incomingBorder)
                        && ColorFactory.equalColors(this.messageMeta, familyPalette.messageMeta)
                        && ColorFactory.equalColors(this.contactPreview, familyPalette.contactPreview)
                        && ColorFactory.equalColors(this.selectedCard, familyPalette.selectedCard)
                        && ColorFactory.equalColors(this.unreadCardStart, familyPalette.unreadCardStart)
                        && ColorFactory.equalColors(this.unreadCardEnd, familyPalette.unreadCardEnd)
                        && ColorFactory.equalColors(this.unreadBorderStart, familyPalette.unreadBorderStart)
                        && ColorFactory.equalColors(this.unreadBorderEnd, familyPalette.unreadBorderEnd)
                        && ColorFactory.equalColors(this.mapPanel, familyPalette.mapPanel)
                        && ColorFactory.equalColors(this.mapButton, familyPalette.mapButton)
                        && ColorFactory.equalColors(this.onAccent, familyPalette.onAccent)
                        && Float.compare(this.wallpaperAlpha, familyPalette.wallpaperAlpha) == 0) {
                    return true;
                }
            }
            // Reached for a non-palette argument, or when any flag, colour or alpha differs.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false; the product seeds the running
        // result before the colours are folded in.
        int result = Boolean.hashCode(this.light) * 31;
        int color = ColorFactory.seed;
        // Each call feeds the next colour into the running result with multiplier 31, in
        // declaration order, so swapping the values of two colour fields normally changes the
        // hash.
        result = HashUtils.combine(this.background, result, 31);
        result = HashUtils.combine(this.surface, result, 31);
        result = HashUtils.combine(this.control, result, 31);
        result = HashUtils.combine(this.divider, result, 31);
        result = HashUtils.combine(this.text, result, 31);
        result = HashUtils.combine(this.muted, result, 31);
        result = HashUtils.combine(this.accent, result, 31);
        result = HashUtils.combine(this.green, result, 31);
        result = HashUtils.combine(this.brightGreen, result, 31);
        result = HashUtils.combine(this.orange, result, 31);
        result = HashUtils.combine(this.wellbeing, result, 31);
        result = HashUtils.combine(this.amber, result, 31);
        result = HashUtils.combine(this.stale, result, 31);
        result = HashUtils.combine(this.blue, result, 31);
        result = HashUtils.combine(this.header, result, 31);
        result = HashUtils.combine(this.navigation, result, 31);
        result = HashUtils.combine(this.sheet, result, 31);
        result = HashUtils.combine(this.outgoingBubble, result, 31);
        result = HashUtils.combine(this.incomingBubble, result, 31);
        result = HashUtils.combine(this.outgoingBorder, result, 31);
        result = HashUtils.combine(this.incomingBorder, result, 31);
        result = HashUtils.combine(this.messageMeta, result, 31);
        result = HashUtils.combine(this.contactPreview, result, 31);
        result = HashUtils.combine(this.selectedCard, result, 31);
        result = HashUtils.combine(this.unreadCardStart, result, 31);
        result = HashUtils.combine(this.unreadCardEnd, result, 31);
        result = HashUtils.combine(this.unreadBorderStart, result, 31);
        result = HashUtils.combine(this.unreadBorderEnd, result, 31);
        result = HashUtils.combine(this.mapPanel, result, 31);
        result = HashUtils.combine(this.mapButton, result, 31);
        result = HashUtils.combine(this.onAccent, result, 31);
        // The alpha hash is added last without a multiplier, which matches how equals treats the
        // alpha, by its bit pattern through Float.compare.
        return Float.hashCode(this.wallpaperAlpha) + result;
    }

    @Override
    public final String toString() {
        // Every colour is turned into text with ColorFactory.toText before any appending, so the
        // output shows readable colours rather than packed longs.
        String background = ColorFactory.toText(this.background);
        String surface = ColorFactory.toText(this.surface);
        String control = ColorFactory.toText(this.control);
        String divider = ColorFactory.toText(this.divider);
        String text = ColorFactory.toText(this.text);
        String muted = ColorFactory.toText(this.muted);
        String accent = ColorFactory.toText(this.accent);
        String green = ColorFactory.toText(this.green);
        String brightGreen = ColorFactory.toText(this.brightGreen);
        String orange = ColorFactory.toText(this.orange);
        String wellbeing = ColorFactory.toText(this.wellbeing);
        String amber = ColorFactory.toText(this.amber);
        String stale = ColorFactory.toText(this.stale);
        String blue = ColorFactory.toText(this.blue);
        String header = ColorFactory.toText(this.header);
        String navigation = ColorFactory.toText(this.navigation);
        String sheet = ColorFactory.toText(this.sheet);
        String outgoingBubble = ColorFactory.toText(this.outgoingBubble);
        String incomingBubble = ColorFactory.toText(this.incomingBubble);
        String outgoingBorder = ColorFactory.toText(this.outgoingBorder);
        String incomingBorder = ColorFactory.toText(this.incomingBorder);
        String messageMeta = ColorFactory.toText(this.messageMeta);
        String contactPreview = ColorFactory.toText(this.contactPreview);
        String selectedCard = ColorFactory.toText(this.selectedCard);
        String unreadCardStart = ColorFactory.toText(this.unreadCardStart);
        String unreadCardEnd = ColorFactory.toText(this.unreadCardEnd);
        String unreadBorderStart = ColorFactory.toText(this.unreadBorderStart);
        String unreadBorderEnd = ColorFactory.toText(this.unreadBorderEnd);
        String mapPanel = ColorFactory.toText(this.mapPanel);
        String mapButton = ColorFactory.toText(this.mapButton);
        String onAccent = ColorFactory.toText(this.onAccent);
        // The opening part is written by hand up to the surface label; from there each
        // appendFields call writes a value, the next label, that label's value and then the label
        // after it.
        StringBuilder builder = new StringBuilder("FamilyPalette(light=");
        builder.append(this.light);
        builder.append(", background=");
        builder.append(background);
        builder.append(", surface=");
        // The call chain must stay in field order: each call begins with the value whose label the
        // previous call wrote last, so dropping or reordering a call puts a value under the wrong
        // label.
        LogFormat.appendFields(builder, surface, ", control=", control, ", divider=");
        LogFormat.appendFields(builder, divider, ", text=", text, ", muted=");
        LogFormat.appendFields(builder, muted, ", accent=", accent, ", green=");
        LogFormat.appendFields(builder, green, ", brightGreen=", brightGreen, ", orange=");
        LogFormat.appendFields(builder, orange, ", wellbeing=", wellbeing, ", amber=");
        LogFormat.appendFields(builder, amber, ", stale=", stale, ", blue=");
        LogFormat.appendFields(builder, blue, ", header=", header, ", navigation=");
        LogFormat.appendFields(builder, navigation, ", sheet=", sheet, ", outgoingBubble=");
        LogFormat.appendFields(builder, outgoingBubble, ", incomingBubble=", incomingBubble, ", outgoingBorder=");
        LogFormat.appendFields(builder, outgoingBorder, ", incomingBorder=", incomingBorder, ", messageMeta=");
        LogFormat.appendFields(builder, messageMeta, ", contactPreview=", contactPreview, ", selectedCard=");
        LogFormat.appendFields(builder, selectedCard, ", unreadCardStart=", unreadCardStart, ", unreadCardEnd=");
        LogFormat.appendFields(builder, unreadCardEnd, ", unreadBorderStart=", unreadBorderStart, ", unreadBorderEnd=");
        LogFormat.appendFields(builder, unreadBorderEnd, ", mapPanel=", mapPanel, ", mapButton=");
        LogFormat.appendFields(builder, mapButton, ", onAccent=", onAccent, ", wallpaperAlpha=");
        // The alpha is appended as a plain float, and the closing parenthesis ends the text.
        return builder.append(this.wallpaperAlpha).append(")").toString();
    }

}
