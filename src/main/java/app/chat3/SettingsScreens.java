package app.chat3;

import android.content.Context;

import app.call.CallReadiness;
import app.chat2.ContactCardBackground;
import app.chat2.ContactProfilePhoto;
import app.chat2.LocationPrivacyContact;

/**
 * The settings bottom sheet's panels (ModalSheetContent): the main settings sheet, the account
 * panel and the photo panel. Texts and buttons are drawn with the chat screens' helpers
 * (ChatComponents), each button tagged for tests.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /**
     * The main settings sheet: the account's appearance (profile photo and card background), who
     * may see this account's location, the background work check, the notification, call and sound settings
     * (SettingsTabsContent), the links to the sheet's other panels and its close.
     */
    public static final void SettingsSheet(String accountName, String avatarColorId, ContactProfilePhoto profilePhoto,
            ContactCardBackground cardBackground, boolean appearanceSaving, boolean messageNotifications, boolean headsUpBanner,
            boolean overlayCard, boolean quickReply, boolean messagePreview, boolean signalNotifications, boolean updateNotifications,
            boolean wideLayout, LocationPrivacyUiState locationPrivacy, boolean notificationsAllowed, boolean bannerAllowed,
            boolean messageChannelAllowed, boolean signalChannelAllowed, boolean updateChannelAllowed, boolean statusChannelAllowed,
            boolean overlayPermitted, boolean soundEnabled, boolean vibrationEnabled, boolean torchEnabled, boolean vibrationSupported,
            boolean torchSupported, boolean cameraGranted, float alertVolume, float vibrationStrength, String alertSoundLabel,
            String alertSoundUri, String ringtoneName, float ringtoneVolume, CallReadiness callReadiness,
            aa.e_2 onLocationVisibility, aa.a_2 onLoadLocationPrivacy, aa.c_2 onAvatarColor, aa.a_2 onPickProfilePhoto,
            aa.a_2 onRemoveProfilePhoto, aa.a_2 onPickCardBackground, aa.a_2 onRemoveCardBackground, aa.c_2 onBundledSound,
            aa.a_2 onPickAlertSound, aa.a_2 onPickRingtone, aa.a_2 onPickSoundFile, aa.c_2 onMessageNotifications,
            aa.c_2 onHeadsUpBanner, aa.c_2 onSignalNotifications, aa.c_2 onUpdateNotifications, aa.c_2 onOverlayCard,
            aa.c_2 onQuickReply, aa.c_2 onMessagePreview, aa.a_2 onOpenNotificationSettings, aa.c_2 onOpenChannelSettings,
            aa.a_2 onOverlayPermission, aa.a_2 onOpenSystemSounds, aa.c_2 onSoundEnabled, aa.c_2 onVibrationEnabled,
            aa.c_2 onTorchEnabled, aa.c_2 onAlertVolume, aa.c_2 onRingtoneVolume, aa.c_2 onVibrationStrength,
            aa.a_2 onVibrationPreview, aa.a_2 onOpenAccount, aa.a_2 onOpenPhotos, aa.a_2 onOpenChatStorage,
            aa.a_2 onOpenProfileEditor, aa.a_2 onOpenContacts, aa.a_2 onClose, w0.e0_2 composer, int changed) {
        long textColor = ChatComponents.getLocalConfigF(composer);
        long mutedColor = ChatComponents.getIconColor(composer);
        ChatComponents.text(accountName, textColor, 18, composer);

        // Appearance: the buttons wait while a change is being saved.
        ChatComponents.text("Оформление", textColor, 16, composer);
        // One button per avatar colour; the chosen one is marked.
        ChatComponents.text("Цвет аватара", mutedColor, 12, composer);
        for (Object item : ColorPalette.colors) {
            ColorOption option = (ColorOption) item;
            String label = option.id.equals(avatarColorId) ? option.name + " ✓" : option.name;
            ChatComponents.button(label, () -> onAvatarColor.f(option.id), !appearanceSaving, "settings-avatar-color-" + option.id, composer);
        }
        ChatComponents.button("Выбрать фото профиля", onPickProfilePhoto, !appearanceSaving, "settings-profile-photo-pick", composer);
        ChatComponents.button("Удалить фото профиля", onRemoveProfilePhoto, !appearanceSaving && profilePhoto != null,
                "settings-profile-photo-remove", composer);
        ChatComponents.button("Выбрать фон карточки", onPickCardBackground, !appearanceSaving, "settings-card-background-pick", composer);
        ChatComponents.button("Удалить фон карточки", onRemoveCardBackground, !appearanceSaving && cardBackground != null,
                "settings-card-background-remove", composer);

        // Location privacy: one switch per contact; a switch waits while its change is saved.
        ChatComponents.text("Кто видит моё местоположение", textColor, 16, composer);
        if (locationPrivacy != null) {
            for (Object item : locationPrivacy.contacts) {
                LocationPrivacyContact contact = (LocationPrivacyContact) item;
                boolean saving = locationPrivacy.savingOwnerIds.contains(contact.ownerId);
                ChatComponents.toggle(contact.ownerLabel, contact.allowed,
                        allowed -> onLocationVisibility.e(contact.ownerId, allowed), !saving && !locationPrivacy.loading,
                        "settings-location-privacy-" + contact.ownerId, composer);
            }
            if (locationPrivacy.errorMessage != null) {
                ChatComponents.text(locationPrivacy.errorMessage, ChatComponents.errorColor(composer), 12, composer);
            }
        }
        ChatComponents.button("Обновить список", onLoadLocationPrivacy, locationPrivacy == null || !locationPrivacy.loading,
                "settings-location-privacy-load", composer);

        // Background work: each check probes again, and the card (as ContentLambda kind 5 shows it) tells what Android
        // then allowed the app's background jobs; its fix opens the settings that they need (BackgroundTask kind 7).
        Context context = (Context) composer.j(n2.n0_2.b);
        Object backgroundWork = composer.P();
        if (backgroundWork == w0.j_2.a) {
            backgroundWork = new Object[] {w0.p_2.z(null), new app.chat2.BackgroundTask(context, 7)};
            composer.l0(backgroundWork);
        }
        w0.w0_2 backgroundWorkProbe = (w0.w0_2) ((Object[]) backgroundWork)[0];
        ChatComponents.button("Проверить фоновую работу", () -> {
            backgroundWorkProbe.setValue(app.support.IceConfigResult.probeBatteryOptimization(context));
            return kotlin.Unit.INSTANCE;
        }, true, "settings-background-work-check", composer);
        Object probe = backgroundWorkProbe.getValue();
        o7.a_2.d(probe != null, null, null, null, null, g1.l_2.d(-1316372513, new app.call.ui.ContentLambda(5,
                probe, ((Object[]) backgroundWork)[1]), composer), composer, 1572870, 30);

        // Notifications, calls, sound and effects.
        String messageChannelId = headsUpBanner ? "klavsutshub-chat-v2" : "klavsutshub-chat-quiet-v1";
        SettingsTabsContent tabs = new SettingsTabsContent(notificationsAllowed, messageNotifications, onMessageNotifications,
                bannerAllowed, headsUpBanner, onHeadsUpBanner, overlayPermitted, overlayCard, onOverlayCard, quickReply, onQuickReply,
                messagePreview, onMessagePreview, onOpenNotificationSettings, messageChannelAllowed, onOpenChannelSettings,
                messageChannelId, onOverlayPermission, signalNotifications, signalChannelAllowed, onSignalNotifications,
                onPickRingtone, vibrationSupported, callReadiness, context, ringtoneName, ringtoneVolume, onRingtoneVolume, soundEnabled,
                onSoundEnabled, onPickAlertSound, onOpenSystemSounds, vibrationEnabled, onVibrationEnabled, torchEnabled, torchSupported,
                cameraGranted, onTorchEnabled, alertVolume, onAlertVolume, null, alertSoundUri, onBundledSound, alertSoundLabel,
                vibrationStrength, onVibrationStrength, onVibrationPreview, updateNotifications, updateChannelAllowed,
                onUpdateNotifications, statusChannelAllowed, wideLayout);
        o7.a_2.d(true, null, null, null, null, g1.l_2.d(-1316372512, tabs, composer), composer, 1572870, 30);
        ChatComponents.button("Свой звук из файла", onPickSoundFile, true, "settings-sound-file", composer);

        // The sheet's other panels.
        ChatComponents.button("Аккаунт и устройства", onOpenAccount, true, "settings-open-account", composer);
        ChatComponents.button("Фото", onOpenPhotos, true, "settings-open-photos", composer);
        ChatComponents.button("Хранилище чатов", onOpenChatStorage, true, "settings-open-chat-storage", composer);
        ChatComponents.button("Профиль", onOpenProfileEditor, true, "settings-open-profile", composer);
        ChatComponents.button("Контакты", onOpenContacts, true, "settings-open-contacts", composer);
        ChatComponents.button("Закрыть", onClose, true, "settings-close", composer);
    }

    /**
     * The account panel: the account's name and its devices (DevicesScreen, loaded through onLoadDevices when the panel
     * opens); a device's button opens the remove dialog (DeviceRemoveDialog, onRemoveDevice) or, for this device, the
     * logout dialog (AccountLogoutLambda, onLogout); the delete-account button and dialog (AccountDeleteDialogContent,
     * onDeleteAccount); with its back (close) and done (dismiss) buttons.
     */
    public static final void GroupInfoSheet(String accountName, aa.f_2 onDeleteAccount, aa.c_2 onLoadDevices, aa.e_2 onRemoveDevice,
            aa.c_2 onLogout, aa.a_2 onClose, aa.a_2 onDone, w0.e0_2 composer, int changed) {
        // Its own group, as a composable's, so that its states stay apart from its caller's slots.
        composer.startRestartGroup(-1467356031);
        ChatComponents.text(accountName, ChatComponents.getLocalConfigF(composer), 18, composer);
        // Remembered: loading, removing, logging out, the load error, the devices, the logout error, the logout dialog,
        // the device to remove and the remove error; the delete dialog, its nickname and recovery code inputs, its message
        // and its busy flag.
        Object slot = composer.P();
        if (slot == w0.j_2.a) {
            slot = new w0.w0_2[] {(w0.w0_2) w0.p_2.z(false), (w0.w0_2) w0.p_2.z(false), (w0.w0_2) w0.p_2.z(false),
                    (w0.w0_2) w0.p_2.z(null), (w0.w0_2) w0.p_2.z(java.util.Collections.emptyList()), (w0.w0_2) w0.p_2.z(null),
                    (w0.w0_2) w0.p_2.z(false), (w0.w0_2) w0.p_2.z(null), (w0.w0_2) w0.p_2.z(null), (w0.w0_2) w0.p_2.z(false),
                    (w0.w0_2) w0.p_2.z(""), (w0.w0_2) w0.p_2.z(""), (w0.w0_2) w0.p_2.z(null), (w0.w0_2) w0.p_2.z(false)};
            composer.l0(slot);
            w0.w0_2[] s = (w0.w0_2[]) slot;
            ChatComponents.openPhotoDialog(onLoadDevices, s[0], s[3], s[4]);
        }
        w0.w0_2[] s = (w0.w0_2[]) slot;
        new DevicesScreen((java.util.List) s[4].getValue(), onLoadDevices, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7]).e(composer, 0);
        if (s[7].getValue() != null) {
            new DeviceRemoveDialog((app.chat2.AccountDeviceInfo) s[7].getValue(), s[8], onRemoveDevice, s[7], s[1], s[4], 0).e(composer, 0);
        }
        if ((Boolean) s[6].getValue()) {
            new AccountLogoutLambda(1, onLogout, (runtime.MutableState2) s[5], (runtime.MutableState2) s[6], (runtime.MutableState2) s[2])
                    .invoke(composer, 0);
        }
        // The delete-account section (its button opens the dialog, DeleteAccountAction) and, while open, its dialog, whose
        // confirm hands the nickname and recovery code to onDeleteAccount.
        new app.account.AccountScreenContent(5, s[10], s[12], s[13], s[11], (runtime.MutableState2) s[9]).invoke(composer, 0);
        if ((Boolean) s[9].getValue()) {
            composer.startReplaceGroup(-1467356030);
            new AccountDeleteDialogContent(accountName, (runtime.MutableState) s[10], (runtime.MutableState) s[12], (runtime.MutableState) s[13],
                    (runtime.MutableState) s[11], (runtime.MutableState) s[9], onDeleteAccount::invoke, 1).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        ChatComponents.button("Назад", onClose, true, "settings-account-back", composer);
        ChatComponents.button("Готово", onDone, true, "settings-account-done", composer);
        composer.endRestartGroup();
    }

    /** The photo panel: its banner while shown, with back (close) and done (dismiss) buttons. */
    public static final void PhotoPickerSheet(boolean bannerVisible, aa.a_2 onClose, aa.a_2 onDone, w0.e0_2 composer, int changed) {
        if (bannerVisible) {
            ChatComponents.text("Фото", ChatComponents.getLocalConfigF(composer), 18, composer);
        }
        ChatComponents.button("Назад", onClose, true, "settings-photos-back", composer);
        ChatComponents.button("Готово", onDone, true, "settings-photos-done", composer);
    }
}
