/*
 * Composes the chooser's two options by calling option once per media kind from e. Each option
 * builds a click action that closes the popup through the shared visible state and then reports
 * its MediaKind through onSelected. The tag string names each option and is also hashed for its
 * label content.
 */
package app.chooser;

import android.content.res.Configuration;

import app.call.MediaKind;
import app.chat3.ChatTheme;

/**
 * Content of the call type chooser popup (kind 1): one button for an audio call and one for a video
 * call. A choice closes the popup and is handed to onSelected.
 */
public final class ChooserContent implements aa.e_2 {
    public final int kind;
    public final Configuration config;
    public final w0.w0_2 visible;
    public final aa.c_2 onSelected;
    public final ChatTheme theme;
    public final w0.w0_2 anchor;

    public ChooserContent(int kind, Configuration config, w0.w0_2 visible, aa.c_2 onSelected, ChatTheme theme, w0.w0_2 anchor) {
        this.kind = kind;
        this.config = config;
        this.visible = visible;
        this.onSelected = onSelected;
        this.theme = theme;
        this.anchor = anchor;
    }

    @Override
    public Object e(Object composer, Object changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        // The audio option is composed before the video option, which fixes their order in the
        // popup.
        option(MediaKind.AUDIO, "Аудиозвонок", "call-type-chooser-audio", c);
        option(MediaKind.VIDEO, "Видеозвонок", "call-type-chooser-video", c);
        return kotlin.Unit.INSTANCE;
    }

    private void option(MediaKind mediaKind, String label, String tag, w0.e0_2 composer) {
        // The popup is marked hidden before onSelected runs, so the callback already sees it
        // closed.
        aa.a_2 click = () -> {
            this.visible.setValue(Boolean.FALSE);
            this.onSelected.f(mediaKind);
            return kotlin.Unit.INSTANCE;
        };
        // The same tag goes to the modifier and, as its hash code, to the label content, so the
        // two options get different values.
        t0.f3_2.h(click, n2.l0_2.v(m1.n_2.a, tag), true, null, null, null,
                g1.l_2.d(tag.hashCode(), new app.chat3.ChatComponents.TextSlot(label, app.chat3.ChatComponents.TextSlot.TEXT, 15), composer),
                composer, 805306368, 504);
    }
}
