/*
 * Content lambda for an animated-visibility block on the settings screen, laying out a full-width
 * column with two clickable rows, an account button, a profile photo section and a privacy card,
 * separated by equal gaps. All callbacks and data come from the constructor and are passed
 * straight through; accountId feeds the button content, the photo section and the privacy card.
 */
package app.chat3;

import app.chat2.ContactCardBackground;
import app.chat2.ContactProfilePhoto;

public final class SettingsProfileContent implements aa.f_2 {
    public final aa.a_2 onPublicProfileClick;
    public final aa.a_2 onContactsClick;
    public final aa.a_2 onClose;
    public final String accountId;
    public final ContactProfilePhoto photo;
    public final boolean enabled;
    public final aa.a_2 onEditClick;
    public final aa.a_2 onPrivacyClick;
    public final ContactCardBackground privacySettings;
    public final aa.a_2 onToggle;
    public final aa.a_2 onLearnMore;

    public SettingsProfileContent(aa.a_2 onPublicProfileClick, aa.a_2 onContactsClick, aa.a_2 onClose, String accountId, ContactProfilePhoto photo, boolean enabled, aa.a_2 onEditClick, aa.a_2 onPrivacyClick, ContactCardBackground privacySettings, aa.a_2 onToggle, aa.a_2 onLearnMore) {
        this.onPublicProfileClick = onPublicProfileClick;
        this.onContactsClick = onContactsClick;
        this.onClose = onClose;
        this.accountId = accountId;
        this.photo = photo;
        this.enabled = enabled;
        this.onEditClick = onEditClick;
        this.onPrivacyClick = onPrivacyClick;
        this.privacySettings = privacySettings;
        this.onToggle = onToggle;
        this.onLearnMore = onLearnMore;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        m.f0_2 animatedVisibilityScope = (m.f0_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        ((Integer) obj3).getClass();
        ba.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        m1.n_2 modifier = m1.n_2.a;
        m1.q_2 fullWidthModifier = v.f1_2.d(modifier, 1.0f);
        // One value feeds both the column modifier and the three v.b_2.f separators below, so
        // changing it shifts every gap together.
        float spacing = 10;
        m1.q_2 columnModifier = v.b_2.w(fullWidthModifier, 0.0f, spacing, 0.0f, 0.0f, 13);
        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
        int compositeKey = Long.hashCode(composer.T);
        w0.k1_2 localMap = composer.l();
        m1.q_2 materializedModifier = m1.a_2.c(columnModifier, composer);
        m2.g_2.a.getClass();
        m2.d0_2 nodeFactory = m2.f_2.b;
        // e0() opens the column node and composer.p(true) at the end closes it; every row,
        // separator and section must be emitted between the two.
        composer.e0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.o0();
        }
        w0.p_2.G(m2.f_2.e, columnPolicy, composer);
        w0.p_2.G(m2.f_2.d, localMap, composer);
        Integer keyHash = compositeKey;
        w0.p_2.G(m2.f_2.f, keyHash, composer);
        w0.p_2.C(composer, m2.f_2.g);
        w0.p_2.G(m2.f_2.c, materializedModifier, composer);
        // The two rows differ only in their texts, click callback and tag string.
        ChatComponents.SettingsRow(kb.b_2.t(), "Мой профиль", "Публичное имя, @username и описание", this.onPublicProfileClick, "settings-public-profile", composer, 25008);
        ChatComponents.SettingsRow(kb.b_2.t(), "Контакты и запросы", "Поиск по @username и управление связями", this.onContactsClick, "settings-contact-connections", composer, 25008);
        v.b_2.f(v.f1_2.f(modifier, spacing), composer);
        v.x0_2 buttonPadding = t0.r_2.a;
        // Button colors come from ChatComponents' body color and local config value read through
        // the composer, with the two remaining colors left at 0.
        t0.q_2 buttonColors = t0.r_2.a(ChatComponents.getBodyColor(composer), ChatComponents.getLocalConfigF(composer), 0L, 0L, composer, 12);
        m1.q_2 buttonModifier = v.f1_2.h(v.f1_2.d(modifier, 1.0f), 64, 0.0f, 2);
        String str = this.accountId;
        // The button's content is built from accountId, and tapping the button runs onClose.
        g1.f_2 buttonContent = g1.l_2.d(-77662090, new SoundButtons(str, 1), composer);
        t0.f3_2.b(this.onClose, buttonModifier, false, null, buttonColors, null, null, null, buttonContent, composer, 805306416, 492);
        v.b_2.f(v.f1_2.f(modifier, spacing), composer);
        ContactProfilePhoto photo = this.photo;
        boolean enabled = this.enabled;
        // The photo section and the privacy card both receive accountId and the same enabled flag,
        // so changing enabled affects both together.
        ChatComponents.ProfilePhotoSection(str, photo, enabled, this.onEditClick, this.onPrivacyClick, composer, 0);
        v.b_2.f(v.f1_2.f(modifier, spacing), composer);
        ChatComponents.settingsCardBackground(str, this.privacySettings, enabled, this.onToggle, this.onLearnMore, composer, 0);
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
