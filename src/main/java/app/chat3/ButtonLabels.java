/*
 * Builds fixed-text composable labels once, at class load, each with its own Compose key and a
 * TextSlot colour role. Alongside them are thin colour getters and row helpers that forward to
 * ChatComponents, so these screens read the same palette as the chat components. The editable
 * switch row builds its click action, test tag and text from the title and the checked value; the
 * read-only row only draws text.
 */
package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/**
 * The fixed button and field labels of the settings, profile, device and dialog screens, their
 * small shared rows (section header, switch row, overlay) and the palette colours those rows use.
 */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    // ---- fixed labels (composable content that shows one text) ---------------------------------

    public static final lambdas.ComposableLambda primaryActionContent = label(-1201, "Слушать", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda secondaryActionContent = label(-1202, "✕", TextSlot.MUTED);
    public static final lambdas.ComposableLambda dismissLabel = label(-1203, "Отмена", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda barContent = label(-1204, "Идёт запись…", TextSlot.MUTED);
    public static final lambdas.ComposableLambda dialogButtonContent = label(-1205, "Подробнее", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda backIcon = label(-1206, "Назад", TextSlot.TEXT);
    public static final lambdas.ComposableLambda nameLabel = label(-1207, "Имя", TextSlot.MUTED);
    public static final lambdas.ComposableLambda usernameLabel = label(-1208, "Имя пользователя", TextSlot.MUTED);
    public static final lambdas.ComposableLambda aboutLabel = label(-1209, "О себе", TextSlot.MUTED);
    public static final lambdas.ComposableLambda cancelLabel = label(-1210, "Отмена", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda closeButtonContent = label(-1211, "Закрыть", TextSlot.MUTED);
    public static final lambdas.ComposableLambda clearButtonContent = label(-1212, "Очистить", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda standard = label(-1213, "Контактов пока нет", TextSlot.MUTED);
    public static final lambdas.ComposableLambda nicknameLabel = label(-1214, "Ник", TextSlot.MUTED);
    public static final lambdas.ComposableLambda recoveryCodeLabel = label(-1215, "Код восстановления", TextSlot.MUTED);
    public static final lambdas.ComposableLambda recoveryPlaceholder = label(-1216, "Группы по 4 знака через дефис", TextSlot.MUTED);
    public static final lambdas.ComposableLambda confirmColors = label(-1217, "Отмена", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda itemButtonContent = label(-1218, "Открыть", TextSlot.ACCENT);
    public static final lambdas.ComposableLambda IconDefaults = label(-1219, "Настройки", TextSlot.TEXT);
    public static final lambdas.ComposableLambda ChatIcons = label(-1220, "Чат", TextSlot.TEXT);
    public static final lambdas.ComposableLambda refreshButtonContent = label(-1221, "Обновить", TextSlot.TEXT);
    public static final lambdas.ComposableLambda retryButtonContent = label(-1222, "Повторить", TextSlot.ACCENT);
    /**
     * The disconnect and delete labels use the ERROR role, unlike the other action labels.
     */
    public static final lambdas.ComposableLambda deviceActionButtonContent = label(-1223, "Отключить", TextSlot.ERROR);
    public static final lambdas.ComposableLambda discardLabel = label(-1224, "Удалить", TextSlot.ERROR);

    /**
     * Called only from the static initializers above. The false flag and the size 14 are the same
     * for every label, so only the key, the text and the role vary.
     */
    private static lambdas.ComposableLambda label(int key, String value, int role) {
        return new lambdas.ComposableLambda(key, false, new TextSlot(value, role, 14));
    }

    // ---- colours ---------------------------------------------------------------------------------

    public static final long mutedTextColor(Object composer) { return ChatComponents.mutedTextColor(composer); }
    public static final long accentColor(Object composer) { return ChatComponents.accentColor(composer); }
    public static final long surfaceColor(Object composer) { return ChatComponents.surfaceColor(composer); }
    public static final long outlineColor(Object composer) { return ChatComponents.outlineColor(composer); }
    public static final long contentColor(Object composer) { return ChatComponents.getLocalConfigF(composer); }
    public static final long errorColor(Object composer) { return ChatComponents.errorColor(composer); }

    // ---- rows ------------------------------------------------------------------------------------

    /** A settings section's title and its explanation below it. */
    public static final void sectionHeader(String title, String subtitle, Object composer, int changed) {
        // Forwards unchanged, so layout and colours are decided in ChatComponents.SectionHeader.
        ChatComponents.SectionHeader(title, subtitle, composer, changed);
    }

    /**
     * A switch row (icon, title, switch) that hands the new value to onChange; with
     * disabledByDefault-style flags (defaults & 16) the row is enabled regardless of `enabled`.
     */
    public static final void toggleRow(Object icon, String title, boolean checked, functions.Callback onChange,
            boolean enabled, Object composer, int changed, int defaults) {
        // Bit 16 of defaults forces the row active. For example, defaults 16 with enabled false
        // still gives active true, while defaults 0 leaves active equal to enabled.
        boolean active = (defaults & 16) != 0 || enabled;
        w0.e0_2 c = (w0.e0_2) composer;
        // A click sends the opposite of the current value, so a row shown as on asks for off. With
        // no onChange, the click does nothing and returns Unit.
        aa.a_2 click = () -> onChange != null ? onChange.invoke(Boolean.valueOf(!checked)) : kotlin.Unit.INSTANCE;
        // The tag serves both as the test tag and, through its hash, as the key of the row's
        // content, so two rows with the same title share both.
        String tag = "settings-toggle-" + title;
        // The row is clickable only while active and a callback exists. Its text adds the on or
        // off suffix to the title: the title Звук with checked true shows "Звук: вкл.".
        t0.f3_2.h(click, n2.l0_2.v(m1.n_2.a, tag), active && onChange != null, null, null, null,
                g1.l_2.d(tag.hashCode(), new TextSlot(title + (checked ? ": вкл." : ": выкл."), TextSlot.ACCENT, 14), c),
                c, 805306368, 504);
    }

    /** A read-only switch row (icon, title) showing whether the setting is on. */
    public static final void toggleRow(int changed, aa.Function0 icon, String title, Object composer, boolean enabled,
            boolean checked) {
        // A disabled row falls back to the muted colour, and the same suffix rule as the editable
        // row applies.
        ChatComponents.text(title + (checked ? ": вкл." : ": выкл."),
                enabled ? ChatComponents.getLocalConfigF(composer) : ChatComponents.mutedTextColor(composer), 14, composer);
    }

    /** The dimming layer shown behind an animated sheet; it shows nothing of its own. */
    public static final void overlay(Object modifier, Object composer, int changed) {
        // Draws an empty Box with the caller's modifier, so the modifier alone decides the layer's
        // size and appearance.
        foundation.BoxKt.Box(modifier, composer, Integer.valueOf(changed));
    }
}
