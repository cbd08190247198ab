/*
 * Renders the message-notification settings column shown inside an animated-visibility scope: a
 * section header, five toggle rows, then warning cards. Every displayed value and callback comes
 * from the final fields captured at construction, so a new instance is needed whenever any input
 * changes. Toggle rows pass their callbacks straight through. The channel warnings instead wrap
 * onChannelToggle and channelId in a StringDispatchAction that is remembered in the composer slot.
 * At most one notification warning card appears, and the overlay permission card is decided
 * separately, so up to two cards can show together.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import java.util.ArrayList;

public final class NotificationSettingsContent implements aa.Function3 {
    public final String $channelId;
    public final boolean $replyEnabled;
    public final Function0 $overlayPermissionAction;
    public final Function1 $onOverlayToggle;
    public final Function1 $onBannerToggle;
    public final Function1 $onHideContentToggle;
    public final Function1 $onNotificationsToggle;
    public final Function0 $openSettingsAction;
    public final boolean $overlayGranted;
    public final boolean $overlayCardEnabled;
    public final boolean $systemNotificationsEnabled;
    public final boolean $channelAllowed;
    public final boolean $notificationsEnabled;
    public final boolean $bannerAllowed;
    public final boolean $bannerEnabled;
    public final boolean $hideContentEnabled;
    public final Function1 $onReplyToggle;
    public final Function1 $onChannelToggle;

    /**
     * Stores all eighteen arguments unchanged. The parameter order differs from the field
     * declaration order, so callers must follow the parameter list, not the fields.
     */
    public NotificationSettingsContent(boolean notificationsEnabled, boolean systemNotificationsEnabled, Function1 onNotificationsToggle, boolean bannerAllowed, boolean bannerEnabled, Function1 onBannerToggle, boolean overlayGranted, boolean overlayCardEnabled, Function1 onOverlayToggle, boolean replyEnabled, Function1 onReplyToggle, boolean hideContentEnabled, Function1 onHideContentToggle, Function0 openSettingsAction, boolean channelAllowed, Function1 onChannelToggle, String channelId, Function0 overlayPermissionAction) {
        this.$notificationsEnabled = notificationsEnabled;
        this.$systemNotificationsEnabled = systemNotificationsEnabled;
        this.$onNotificationsToggle = onNotificationsToggle;
        this.$bannerAllowed = bannerAllowed;
        this.$bannerEnabled = bannerEnabled;
        this.$onBannerToggle = onBannerToggle;
        this.$overlayGranted = overlayGranted;
        this.$overlayCardEnabled = overlayCardEnabled;
        this.$onOverlayToggle = onOverlayToggle;
        this.$replyEnabled = replyEnabled;
        this.$onReplyToggle = onReplyToggle;
        this.$hideContentEnabled = hideContentEnabled;
        this.$onHideContentToggle = onHideContentToggle;
        this.$openSettingsAction = openSettingsAction;
        this.$channelAllowed = channelAllowed;
        this.$onChannelToggle = onChannelToggle;
        this.$channelId = channelId;
        this.$overlayPermissionAction = overlayPermissionAction;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Both casts throw ClassCastException if the caller passes other types. The third
        // argument, changedObject, is never read here.
        m.f0_2 scope = (m.f0_2) scopeObject;
        w0.e0_2 composer = (w0.e0_2) composerObject;
        // Rejects a null scope before any layout work starts, using the receiver name as the
        // label.
        ba.Intrinsics.f(scope, "$this$AnimatedVisibility");
        m1.q_2 fillWidth = v.f1_2.d(m1.n_2.a, 1.0F);
        float topPadding = 8;
        // The column's policy, key hash, local map and modifier are all computed first. They are
        // then written through w0.p_2.G in a fixed order (policy, local map, key hash, modifier),
        // with w0.p_2.C called between the key hash and the modifier.
        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        w0.k1_2 localMap = composer.l();
        // The padding call gets only one nonzero value, topPadding of 8, in the second position
        // after the full-width modifier.
        m1.q_2 columnModifier = m1.a_2.c(v.b_2.w(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13), composer);
        m2.g_2.a.getClass();
        m2.d0_2 applier = m2.f_2.b;
        composer.e0();
        // composer.S picks between composer.k with the shared applier and composer.o0. The same
        // choice is made before each layout node in this package.
        if (composer.S) {
            composer.k(applier);
        } else {
            composer.o0();
        }
        w0.p_2.G(m2.f_2.e, columnPolicy, composer);
        w0.p_2.G(m2.f_2.d, localMap, composer);
        w0.p_2.G(m2.f_2.f, Integer.valueOf(keyHash), composer);
        w0.p_2.C(composer, m2.f_2.g);
        w0.p_2.G(m2.f_2.c, columnModifier, composer);
        ChatComposablesKt.SectionHeader(
                "Сообщения",
                "Каждый способ показа настраивается отдельно. Текст расшифровывается только на этом устройстве.",
                composer, 54);
        Function1 onNotificationsToggle = this.$onNotificationsToggle;
        // notificationsOn is read from $systemNotificationsEnabled, not $notificationsEnabled. It
        // is the first toggle's checked state and also gates the banner row and the channel and
        // banner warnings, whereas $notificationsEnabled only picks this row's subtitle and the
        // first warning.
        boolean notificationsOn = this.$systemNotificationsEnabled;
        ChatComposablesKt.RadarToggleButton(
                cb.d_2.q(),
                "Системные уведомления сообщений",
                this.$notificationsEnabled ? "Экран блокировки и шторка Android · разрешено системой" : "Android блокирует уведомления приложения",
                notificationsOn, false, onNotificationsToggle, composer, 48, 48);
        boolean bannerAllowed = this.$bannerAllowed;
        // The banner row is the only one that passes notificationsOn in the fifth argument where
        // the others pass false. Its subtitle shows the channel warning only when notificationsOn
        // is true and bannerAllowed is false. For example, with system notifications off it keeps
        // the neutral text even if the banner is not allowed.
        ChatComposablesKt.RadarToggleButton(
                kb.b_2.q(),
                "Выпадающий баннер Android",
                notificationsOn && !bannerAllowed ? "Канал Android не разрешает выпадающий баннер" : "Короткая системная панель сверху, когда экран разблокирован",
                this.$bannerEnabled, notificationsOn, this.$onBannerToggle, composer, 48, 32);
        z1.f_2 pictureInPictureIcon = r5.v_2.f;
        // The icon vector is built only while the shared static slot is null, then stored back
        // there, so later compositions reuse the same object instead of rebuilding the path. The
        // reply and visibility icons below follow the same pattern.
        if (pictureInPictureIcon == null) {
            z1.e_2 builder = new z1.e_2(
                    "Filled.PictureInPictureAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                    0, false, 96);
            int fillType = z1.h0_2.a;
            t1.r0 fill = new t1.r0(t1.v_2.b);
            // The commands form three subpaths, each ending with a call to e(). The resulting path
            // list is added to the builder in one call with the fill created above.
            ba.z_2 path = new ba.z_2(4, false);
            path.m(19.0f, 11.0f);
            path.i(-8.0f);
            path.r(6.0f);
            path.i(8.0f);
            path.r(-6.0f);
            path.e();
            path.m(23.0f, 19.0f);
            path.k(23.0f, 4.98f);
            path.f(23.0f, 3.88f, 22.1f, 3.0f, 21.0f, 3.0f);
            path.k(3.0f, 3.0f);
            path.g(-1.1f, 0.0f, -2.0f, 0.88f, -2.0f, 1.98f);
            path.k(1.0f, 19.0f);
            path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.i(18.0f);
            path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.e();
            path.m(21.0f, 19.02f);
            path.k(3.0f, 19.02f);
            path.k(3.0f, 4.97f);
            path.i(18.0f);
            path.r(14.05f);
            path.e();
            z1.e_2.a(builder, path.a, fill, 1.0f, 2, 1.0f);
            pictureInPictureIcon = builder.b();
            r5.v_2.f = pictureInPictureIcon;
        }
        ChatComposablesKt.RadarToggleButton(
                pictureInPictureIcon,
                "Карточка поверх приложений",
                this.$overlayGranted
                        ? "Фирменное окно Northwave · разрешение Android выдано"
                        : "Фирменное окно Northwave · потребуется разрешение Android",
                this.$overlayCardEnabled, false, this.$onOverlayToggle, composer, 48, 48);
        z1.f_2 replyIcon = da.a_2.i;
        if (replyIcon == null) {
            z1.e_2 replyBuilder = new z1.e_2(
                    "Filled.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                    false, 96);
            int replyFillType = z1.h0_2.a;
            t1.r0 replyFill = new t1.r0(t1.v_2.b);
            // Unlike the other two icons, the reply shape is given as an explicit node list rather
            // than path-builder calls. The capacity of 32 only presizes the list, which receives
            // eight nodes.
            ArrayList nodes = new ArrayList(32);
            nodes.add(new z1.n_2(10.0f, 9.0f));
            nodes.add(new z1.a0_2(5.0f));
            nodes.add(new z1.u_2(-7.0f, 7.0f));
            nodes.add(new z1.u_2(7.0f, 7.0f));
            nodes.add(new z1.z_2(-4.1f));
            nodes.add(new z1.s_2(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
            nodes.add(new z1.s_2(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
            nodes.add(z1.j_2.c);
            z1.e_2.a(replyBuilder, nodes, replyFill, 1.0f, 2, 1.0f);
            replyIcon = replyBuilder.b();
            da.a_2.i = replyIcon;
        }
        ChatComposablesKt.RadarToggleButton(
                replyIcon, "Быстрый ответ",
                "Поле ответа в системном уведомлении и overlay-карточке",
                this.$replyEnabled, false, this.$onReplyToggle, composer, 432, 48);
        z1.f_2 visibilityIcon = q5.j0_2.k;
        if (visibilityIcon == null) {
            z1.e_2 visibilityBuilder = new z1.e_2(
                    "Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                    0, false, 96);
            int visibilityFillType = z1.h0_2.a;
            t1.r0 visibilityFill = new t1.r0(t1.v_2.b);
            // This path is started by n2.h0_2.c with the first point rather than by a constructor,
            // so it has no leading m() call like the picture-in-picture icon.
            ba.z_2 visibilityPath = n2.h0_2.c(12.0f, 4.5f);
            visibilityPath.f(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
            visibilityPath.g(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
            visibilityPath.o(9.27f, -3.11f, 11.0f, -7.5f);
            visibilityPath.g(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
            visibilityPath.e();
            visibilityPath.m(12.0f, 17.0f);
            visibilityPath.g(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
            visibilityPath.o(2.24f, -5.0f, 5.0f, -5.0f);
            visibilityPath.o(5.0f, 2.24f, 5.0f, 5.0f);
            visibilityPath.o(-2.24f, 5.0f, -5.0f, 5.0f);
            visibilityPath.e();
            visibilityPath.m(12.0f, 9.0f);
            visibilityPath.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            visibilityPath.o(1.34f, 3.0f, 3.0f, 3.0f);
            visibilityPath.o(3.0f, -1.34f, 3.0f, -3.0f);
            visibilityPath.o(-1.34f, -3.0f, -3.0f, -3.0f);
            visibilityPath.e();
            z1.e_2.a(visibilityBuilder, visibilityPath.a, visibilityFill, 1.0f, 2, 1.0f);
            visibilityIcon = visibilityBuilder.b();
            q5.j0_2.k = visibilityIcon;
        }
        ChatComposablesKt.RadarToggleButton(
                visibilityIcon, "Показывать текст сообщения",
                "Экран блокировки учитывает настройки приватности Android",
                this.$hideContentEnabled, false, this.$onHideContentToggle, composer, 432, 48);
        // Only one warning card shows, in priority order: app notifications blocked, then channel
        // turned off, then banner enabled but not allowed by the channel. Each branch opens its own
        // group key so switching branches does not reuse another branch's slots.
        if (!this.$notificationsEnabled) {
            composer.b0(1161476709);
            // The first card passes $openSettingsAction directly, with no remembered wrapper,
            // unlike the two channel cards.
            ChatComposablesKt.ContactSectionCard(
                    "Android запретил уведомления приложения",
                    "Открыть настройки Android",
                    this.$openSettingsAction, composer, 54);
            composer.p(false);
        } else if (notificationsOn && !this.$channelAllowed) {
            composer.b0(1161780881);
            Function1 onChannelToggle = this.$onChannelToggle;
            String channelId = this.$channelId;
            // The two f results are joined with a non-short-circuit |, so both are evaluated on
            // every pass. The action is rebuilt when either returns true or the slot still holds
            // the w0.j_2.a value; otherwise the stored instance is reused.
            boolean changed = composer.f(onChannelToggle) | composer.f(channelId);
            Object action = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (changed || action == empty) {
                // Kind 1 is used here and kind 2 in the banner branch below. The two wrappers
                // share the same callback and channel id and differ only in that kind value.
                action = new StringDispatchAction(onChannelToggle, channelId, 1);
                composer.l0(action);
            }
            ChatComposablesKt.ContactSectionCard(
                    "Android отключил выбранный канал сообщений",
                    "Открыть канал", (aa.Function0) action, composer, 54);
            composer.p(false);
        } else if (notificationsOn && this.$bannerEnabled && !bannerAllowed) {
            composer.b0(1162113790);
            Function1 onChannelToggle = this.$onChannelToggle;
            String channelId = this.$channelId;
            boolean changed = composer.f(onChannelToggle) | composer.f(channelId);
            Object action = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (changed || action == empty) {
                action = new StringDispatchAction(onChannelToggle, channelId, 2);
                composer.l0(action);
            }
            ChatComposablesKt.ContactSectionCard(
                    "Android снизил важность канала, поэтому баннер не появится",
                    "Настроить баннер",
                    (aa.Function0) action, composer, 54);
            composer.p(false);
        } else {
            // Reached when no warning applies, including when $notificationsEnabled is true but
            // notificationsOn is false, since both later conditions require notificationsOn.
            composer.b0(1162382870);
            composer.p(false);
        }
        // Checked independently of the chain above, so this card can appear together with any of
        // the notification cards.
        if (!this.$overlayGranted) {
            composer.b0(1162428905);
            ChatComposablesKt.ContactSectionCard(
                    "Overlay пока не разрешён", "Разрешить",
                    this.$overlayPermissionAction, composer, 54);
            composer.p(false);
        } else {
            composer.b0(1162625910);
            composer.p(false);
        }
        // The only p(true) here, issued after every branch's p(false). It pairs with the e0 call
        // made before the header content.
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
