package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;

import androidx.compose.runtime.MutableState;
import app.chat2.ContactLink;
import app.chat2.DeviceLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import static app.chat3.ChatComponents.TextSlot;

/**
 * The screens' small composables (auth steps, settings rows, storage, photo viewer), the fixed
 * labels that their buttons and fields show, and the photo helpers of the profile card editor.
 * Composer, modifier and state parameters are taken as the call sites pass them.
 */
public final class UiScreensKt {
    /** A location report counts as fresh for this long. */
    private static final Duration LOCATION_FRESH_FOR = Duration.ofMinutes(15);
    /** The longest side of a card background sent to the server. */
    private static final int CARD_MAX_SIDE = 1280;

    // ---- fixed labels (composable content that shows one text) ---------------------------------

    public static final g1.f_2 resetButtonContent = label(-1101, "Сбросить", TextSlot.ACCENT);
    public static final g1.f_2 closeIconContent = label(-1102, "Закрыть", TextSlot.MUTED);
    public static final g1.f_2 closeButtonContent = label(-1103, "Закрыть", TextSlot.ON_ACCENT);
    public static final g1.f_2 actionButtonContent = label(-1104, "Сохранить", TextSlot.ON_ACCENT);
    public static final g1.f_2 cancelButtonContent = label(-1105, "Отмена", TextSlot.ACCENT);
    public static final g1.f_2 searchPlaceholder = label(-1106, "Поиск", TextSlot.MUTED);
    public static final g1.f_2 searchFieldLabel = label(-1107, "@username", TextSlot.MUTED);
    public static final g1.f_2 searchButtonLabel = label(-1108, "Найти", TextSlot.ON_ACCENT);
    public static final g1.f_2 failedUpdateLabel = label(-1109, "Повторить", TextSlot.ACCENT);
    public static final g1.f_2 readyUpdateLabel = label(-1110, "Установить", TextSlot.ACCENT);
    public static final g1.f_2 cancelUpdateLabel = label(-1111, "Отмена", TextSlot.ACCENT);
    public static final g1.f_2 deleteButtonLabel = label(-1112, "Удалить аккаунт", TextSlot.ON_ACCENT);
    public static final g1.f_2 J = label(-1113, "Понятно", TextSlot.ON_ACCENT);
    public static final g1.f_2 d1 = label(-1114, "Отменить изменения", TextSlot.ACCENT);
    public static final g1.f_2 BACK_ICON = label(-1115, "Назад", TextSlot.TEXT);
    public static final g1.f_2 EDIT_CONTENT = label(-1116, "Изменить", TextSlot.ON_ACCENT);
    public static final g1.f_2 RETRY_CONTENT = label(-1117, "Повторить", TextSlot.ACCENT);
    public static final g1.f_2 codeLabel = label(-1118, "Код восстановления", TextSlot.MUTED);
    public static final g1.f_2 codePlaceholder = label(-1119, "Группы по 4 знака через дефис", TextSlot.MUTED);
    public static final g1.f_2 continueButtonContent = label(-1120, "Продолжить", TextSlot.ON_ACCENT);
    public static final g1.f_2 copyButtonContent = label(-1121, "Скопировать код", TextSlot.ACCENT);
    public static final g1.f_2 copyMenuText = label(-1122, "Копировать", TextSlot.TEXT);
    public static final g1.f_2 copyMenuIcon = label(-1123, "⧉", TextSlot.MUTED);
    public static final g1.f_2 secondaryCopyMenuText = label(-1124, "Копировать текст", TextSlot.TEXT);
    public static final g1.f_2 secondaryCopyMenuIcon = label(-1125, "⧉", TextSlot.MUTED);
    public static final g1.f_2 headerButtonContent = label(-1126, "Закрыть", TextSlot.MUTED);
    public static final g1.f_2 loadEarlierContent = label(-1127, "Загрузить раньше", TextSlot.ACCENT);
    public static final g1.f_2 storageConfirmContent = label(-1128, "Очистить", TextSlot.ON_ACCENT);
    public static final g1.f_2 dialogButtonColors = label(-1129, "Отмена", TextSlot.ACCENT);
    public static final g1.f_2 primaryButtonColors = label(-1130, "Готово", TextSlot.ON_ACCENT);
    public static final g1.f_2 createAccountIcon = label(-1131, "＋", TextSlot.ACCENT);
    public static final g1.f_2 existingAccountIcon = label(-1132, "⟲", TextSlot.ACCENT);

    private UiScreensKt() {
    }

    private static g1.f_2 label(int key, String value, int role) {
        return new g1.f_2(key, false, new TextSlot(value, role, 14));
    }

    private static void text(String value, long color, int sizeSp, Object composer) {
        ChatComponents.text(value, color, sizeSp, composer);
    }

    /** A text button tagged for tests (t0.f3_2.h is TextButton). */
    private static void button(String label, Function0 onClick, boolean enabled, String tag, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        aa.a_2 click = () -> onClick != null ? onClick.invoke() : kotlin.Unit.INSTANCE;
        t0.f3_2.h(click, n2.l0_2.v(m1.n_2.a, tag), enabled && onClick != null, null, null, null,
                g1.l_2.d(tag.hashCode(), new TextSlot(label, TextSlot.ACCENT, 14), c), c, 805306368, 504);
    }

    private static long textColor(Object composer) {
        return ChatComponents.getLocalConfigF(composer);
    }

    private static long mutedColor(Object composer) {
        return ChatComponents.getIconColor(composer);
    }

    // ---- auth steps ----------------------------------------------------------------------------

    /** The app's title at the top of the auth screen. */
    public static final void Header(int changed, Object composer) {
        text("Вход", textColor(composer), 24, composer);
    }

    /** A step's title and explanation. */
    public static final void StepHeader(String title, String subtitle, Object composer, int changed) {
        text(title, textColor(composer), 20, composer);
        text(subtitle, mutedColor(composer), 14, composer);
    }

    /** A hint under a form. */
    public static final void HintText(String title, String text, Object composer, int changed) {
        if (title != null) {
            text(title, textColor(composer), 14, composer);
        }
        text(text, mutedColor(composer), 12, composer);
    }

    /** Back to the previous step. */
    public static final void BackButton(Function0 onBack, Object composer, int changed) {
        button("Назад", onBack, true, "auth-back", composer);
    }

    /** One of the two ways in: create an account or restore one. */
    public static final void OptionCard(String title, String subtitle, Object icon, Function0 onClick, Object composer, int changed) {
        button(title, onClick, true, "auth-option-" + title, composer);
        text(subtitle, mutedColor(composer), 13, composer);
    }

    /** The nickname field of the new account; every change is handed on. */
    public static final void NicknameField(String value, Function1 onChange, boolean enabled, Object composer, int changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        long textColor = textColor(c);
        long accent = ChatComponents.getLocalConfigH(c);
        t0.w4_2 colors = t0.j2_2.c(textColor, textColor, 0L, 0L, 0L, 0L, accent, accent, ChatComponents.getDividerColor(c), accent,
                mutedColor(c), c, 2122311420);
        aa.c_2 change = typed -> onChange.invoke(typed);
        t0.q2_2.a(value, change, n2.l0_2.v(m1.n_2.a, "auth-nickname"), enabled, null,
                g1.l_2.d(-1140, new TextSlot("Имя", TextSlot.MUTED, 13), c), null, null, null, null, null, true, 0, 0, null, colors, c,
                1573248, 12583296, 4059072);
    }

    /** The main action of a step; loading shows it busy and disables it. */
    public static final void PrimaryButton(int changed, Function0 onClick, String label, Object composer, boolean loading, boolean enabled) {
        button(loading ? label + "…" : label, onClick, enabled && !loading, "auth-primary", composer);
    }

    // ---- settings rows -------------------------------------------------------------------------

    /** An info row with an icon; pressing it runs the action. */
    public static final void a(String title, String subtitle, Object icon, Function0 onClick, Object composer, int changed) {
        button(title, onClick, true, "profile-info-" + title, composer);
        text(subtitle, mutedColor(composer), 12, composer);
    }

    /** A row with an icon whose choice hands the row's value on. */
    public static final void j(String title, String value, Function1 onChoose, Object icon, Object composer, int changed) {
        text(title, mutedColor(composer), 12, composer);
        button(value, () -> onChoose.invoke(value), true, "profile-choice-" + title, composer);
    }

    /** A choice between audio and video calls; the selected one is marked. */
    public static final void CallTypeOption(int changed, Function0 onClick, String title, String subtitle, String tag, Object composer,
            Object icon, boolean selected) {
        button(selected ? "• " + title : title, onClick, true, tag, composer);
        text(subtitle, mutedColor(composer), 12, composer);
    }

    /** A switch row: its title and the state it would switch to. */
    public static final void showSwitchSetting(int changed, Function0 onToggle, String title, Object composer, boolean checked, boolean enabled) {
        button(title + (checked ? ": вкл." : ": выкл."), onToggle, enabled, "setting-switch-" + title, composer);
    }

    /** A settings card with an icon, a title, a text, an action label and the action. */
    public static final void showInfoCard(int changed, Function0 onClick, String title, String text, String actionLabel, Object composer,
            Object icon, boolean enabled) {
        text(title, textColor(composer), 15, composer);
        text(text, mutedColor(composer), 12, composer);
        button(actionLabel, onClick, enabled, "settings-card-" + title, composer);
    }

    /** A setting with its current value and a switch handing the new state on. */
    public static final void showSettingRow(String title, Object value, boolean checked, boolean enabled, Function1 onChange, Object composer,
            int changed) {
        if (value != null) {
            text(String.valueOf(value), mutedColor(composer), 12, composer);
        }
        button(title + (checked ? ": вкл." : ": выкл."), () -> onChange.invoke(!checked), enabled, "setting-row-" + title, composer);
    }

    /** Whether calls can ring on this device. */
    public static final void CallEnabledNote(boolean enabled, Object composer, int changed) {
        text(enabled ? "Входящие звонки включены" : "Входящие звонки выключены",
                enabled ? ChatComponents.getLocalConfigM(composer) : ChatComponents.getSettingsDuration(composer), 12, composer);
    }

    /** The call settings' note on the chosen playback speed. */
    public static final void showCallSettings(boolean fast, Object composer, int changed) {
        text(fast ? "Ускоренное воспроизведение" : "Обычная скорость", mutedColor(composer), 12, composer);
    }

    /** A spacer or divider line between widgets. */
    public static final void SpacedWidget(boolean divider, Object modifier, float height, long color, Object composer, int changed) {
        if (divider) {
            t0.e5_2.b("", null, color, null, c8.b_2.z(1), null, 0L, null, 0L, 0, false, 0, 0, null, (w0.e0_2) composer, 0, 0, 262142);
        }
    }

    // ---- contacts and calls --------------------------------------------------------------------

    /**
     * A contact request or connection: the first commit's contact card (ContactsLambda kind 0) in the composed palette, with
     * its status and the actions that the link offers the own account; enabled enables them and the chosen one is handed on.
     */
    public static final void showContactLink(ContactLink link, String selfId, boolean enabled, Function1 onAction, Object composer, int changed) {
        new ContactsLambda(link, (FamilyPalette) ((w0.e0_2) composer).j(ChatComponents.LocalChatPalette), selfId, (functions.Callback) onAction,
                enabled).invoke(composer, changed);
    }

    /** A call in the history: the first commit's call row (kind, direction, outcome or duration, time). */
    public static final void showCallItem(Object entry, Object composer, int changed) {
        CallItemContentKt.CallItemContent((app.chat2.ChatCall) entry, ChatComponents.getLocalConfigH(composer),
                (ChatTheme) ((w0.e0_2) composer).j(ChatComponents.LocalChatPalette), false);
    }

    /**
     * The contacts screen of the account whose id is the title: back (the content action), refresh (UiActionFunction 8,
     * also run when it opens) and the list that ComposeEffectLambda 4 builds from the contacts session (DraftSession): the
     * @username search and the profile found with its request, the incoming requests to accept or reject, and errors.
     */
    public static final void showControllerScreen(Object session, String title, Object content, Object composer, int changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        DraftSession contacts = (DraftSession) session;
        Object slot = c.P();
        if (slot == w0.j_2.a) {
            slot = new app.call.UiActionFunction(0, contacts, DraftSession.class, "refresh", "refresh()V", 0, 0, 8);
            c.l0(slot);
            aa.a_2 load = (aa.a_2) slot;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(load::a);
        }
        aa.a_2 refresh = (aa.a_2) slot;
        composestub.SnapshotState uiState = w0.p_2.n(contacts.state, c);
        button("Назад", (Function0) content, true, "contacts-back", composer);
        button("Обновить", refresh::a, !((ContactConnectionsUiState) uiState.getValue()).busy, "contacts-refresh", composer);
        // The lazy list's items, composed in order (nothing is scrolled).
        lazy.LazyListBuilder list = new lazy.LazyListBuilder();
        new app.call.ui.ComposeEffectLambda(title, ChatComponents.palette, uiState, contacts, 4).invoke(list);
        for (int i = 0; i < list.intervals.values.size(); i++) {
            Object item = list.intervals.values.get(i);
            if (item instanceof lazy.LazyInterval) {
                lazy.LazyInterval interval = (lazy.LazyInterval) item;
                for (int index = 0; index < list.intervals.sizes.get(i); index++) {
                    ((g1.ComposableLambda) interval.itemContent).invoke(x.c_2.INSTANCE, index, c, 0);
                }
            } else {
                ((g1.ComposableLambda) item).invoke(x.c_2.INSTANCE, c, 0);
            }
        }
    }

    // ---- storage -------------------------------------------------------------------------------

    /** The storage screen: back, the content slot and clear. */
    public static final void showStorageScreen(Function3 content, Function2 onEntry, Function1 onSelect, Function0 onBack, Function0 onClear,
            Function2 onOpen, Function2 onRemove, Object composer, int changed) {
        button("Назад", onBack, true, "storage-back", composer);
        text("Память телефона", textColor(composer), 20, composer);
        button("Очистить всё", onClear, true, "storage-clear", composer);
    }

    /**
     * Clears stored data through the given action: busy while it runs, then the result, or the
     * error's message when the callback gets a Throwable.
     */
    public static final void clearChatStorage(Function3 clear, Object busyState, Object errorState, Object resultState) {
        MutableState busy = (MutableState) busyState;
        MutableState error = (MutableState) errorState;
        MutableState result = (MutableState) resultState;
        busy.setValue(true);
        error.setValue(null);
        aa.c_2 done = value -> {
            busy.setValue(false);
            if (value instanceof Throwable) {
                String message = ((Throwable) value).getMessage();
                error.setValue(message != null ? message : value.toString());
            } else {
                result.setValue(value);
            }
            return kotlin.Unit.INSTANCE;
        };
        clear.invoke(true, true, done);
    }

    // ---- photos --------------------------------------------------------------------------------

    /** A photo shown full screen; the transform is the current zoom and pan. */
    public static final void ImageViewer(Object painter, String description, FullscreenImageTransform transform, Function1 onTransform,
            Object modifier, Object composer, int changed) {
        text(description != null ? description : "Фото", textColor(composer), 14, composer);
    }

    /** A zoomable photo of the gallery pager. */
    public static final void showZoomableImage(Object image, String description, FullscreenImageTransform transform, Function1 onTransform,
            Object modifier, Object composer, int changed) {
        ImageViewer(image, description, transform, onTransform, modifier, composer, changed);
    }

    /**
     * How a photo covers a frame of the given size at a zoom in percent (100 is the photo just
     * covering the frame): its scale, its shown size and how far it may be moved each way.
     */
    public static final CardCropTransform computeCrop(int imageWidth, int imageHeight, int frameWidth, int frameHeight, int zoomPercent) {
        float cover = Math.max((float) frameWidth / Math.max(1, imageWidth), (float) frameHeight / Math.max(1, imageHeight));
        float scale = cover * Math.max(100, zoomPercent) / 100.0F;
        float shownWidth = imageWidth * scale;
        float shownHeight = imageHeight * scale;
        return new CardCropTransform(scale, shownWidth, shownHeight, Math.max(0.0F, (shownWidth - frameWidth) / 2.0F),
                Math.max(0.0F, (shownHeight - frameHeight) / 2.0F));
    }

    /**
     * Cuts the part of the photo that the card frame shows (at the zoom and the pan offset) and
     * returns it as JPEG bytes, at most CARD_MAX_SIDE on its longer side.
     */
    public static final byte[] compressPhotoForCard(Bitmap bitmap, int frameWidth, int frameHeight, int zoomPercent, float offsetX, float offsetY) {
        int width = Math.max(1, frameWidth);
        int height = Math.max(1, frameHeight);
        CardCropTransform crop = computeCrop(bitmap.getWidth(), bitmap.getHeight(), width, height, zoomPercent);
        float x = Math.max(-crop.maxOffsetX, Math.min(crop.maxOffsetX, offsetX));
        float y = Math.max(-crop.maxOffsetY, Math.min(crop.maxOffsetY, offsetY));
        // The frame's top left corner in shown-photo pixels, then in source pixels.
        float left = (crop.displayedWidth - width) / 2.0F - x;
        float top = (crop.displayedHeight - height) / 2.0F - y;
        int srcLeft = Math.max(0, Math.round(left / crop.scale));
        int srcTop = Math.max(0, Math.round(top / crop.scale));
        int srcWidth = Math.max(1, Math.min(bitmap.getWidth() - srcLeft, Math.round(width / crop.scale)));
        int srcHeight = Math.max(1, Math.min(bitmap.getHeight() - srcTop, Math.round(height / crop.scale)));
        Bitmap cut = Bitmap.createBitmap(bitmap, srcLeft, srcTop, srcWidth, srcHeight);
        float shrink = Math.min(1.0F, (float) CARD_MAX_SIDE / Math.max(srcWidth, srcHeight));
        Bitmap out = shrink < 1.0F
                ? Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(srcWidth * shrink)), Math.max(1, Math.round(srcHeight * shrink)), true)
                : cut;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
        if (out != cut) {
            out.recycle();
        }
        if (cut != bitmap) {
            cut.recycle();
        }
        return bytes.toByteArray();
    }

    /** Reads a picked attachment's bytes. */
    public static final byte[] readAttachment(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    // ---- end of a session ----------------------------------------------------------------------

    /**
     * Ends the session of the view model: owner shuts it down, then the cleanup block clears the
     * account's local storage (suspending while it runs on IO); the answer pairs the reason with
     * that cleanup's result. ChannelContinuation keeps the locals when the cleanup suspends.
     */
    public static final Object runChannel(DispatchAction3 owner, AccountDeletionCoroutine cleanup, SessionEndReason reason,
                                          q9.Continuation continuation) {
        ChannelContinuation frame;
        if (continuation instanceof ChannelContinuation && (((ChannelContinuation) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            frame = (ChannelContinuation) continuation;
            frame.suspendState -= Integer.MIN_VALUE;
        } else {
            frame = new ChannelContinuation(continuation);
        }
        Object result = frame.lastResult;
        switch (frame.suspendState) {
            case 0:
                c8.b_2.M(result);
                owner.invoke();
                frame.owner = owner;
                frame.state = cleanup;
                frame.handler = reason;
                frame.suspendState = 1;
                result = cleanup.invoke(frame);
                if (result == r9.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                reason = frame.handler;
                c8.b_2.M(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return new AccountDeletionCompletion(reason, (app.chat2.LoadResult) result);
    }

    // ---- chat scroll ---------------------------------------------------------------------------

    /**
     * Saves where the chat list stands: the first visible item index goes into savedIndex and, under
     * key, into the preferences. A list that the holder marks as enabled (scrolled to the newest
     * message) keeps no saved position, so it opens at the newest message again.
     */
    public static final void saveChatScroll(BooleanStateHolder holder, x.u_2 listState, SharedPreferences prefs, String key,
                                            w0.w0_2 first, w0.w0_2 second, w0.w0_2 third, w0.c1_2 savedIndex) {
        int index = listState.j.b();
        savedIndex.h(index);
        SharedPreferences.Editor editor = prefs.edit();
        if (holder.isEnabled()) {
            editor.remove(key);
        } else {
            editor.putInt(key, index);
        }
        editor.apply();
    }

    // ---- locations -----------------------------------------------------------------------------

    /** A location counts as fresh when it was captured less than LOCATION_FRESH_FOR before now. */
    public static final boolean isLocationFresh(DeviceLocation location, Instant now) {
        if (location == null || location.capturedAtEpochMillis <= 0L) {
            return false;
        }
        Duration age = Duration.between(Instant.ofEpochMilli(location.capturedAtEpochMillis), now);
        return !age.isNegative() && age.compareTo(LOCATION_FRESH_FOR) < 0;
    }
}
