/*
 * Supplies the body of a modal bottom sheet by choosing one of four sheets from boolean state
 * holders. The holders are checked in a fixed priority: chat storage first, then group info, then
 * photo picker, and otherwise the main settings sheet. Each branch reads the current values it
 * needs, then builds or reuses callback objects bound to the view model, preferences, context and
 * the same holders, and passes them to a screen function in ChatStorageScreen or SettingsScreens.
 * Reuse follows one pattern throughout: a value comes from P and is replaced only when a key check
 * on its inputs reports a change or the value is the empty marker. The main branch also turns
 * subscription limits into five allowance flags before handing everything on.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import app.hashing.HashUtils;
import app.chat2.FamilyRoomState;
import app.dispatch.Action;
import app.dispatch.VibrationPreferenceAction;
import app.call.ui.PreferenceToggleAction;
import app.call.ui.PreferenceUpdateAction;
import app.call.CallRingtonePlayer;
import app.call.NoArgReference;
import app.call.RingtoneSettingsStore;
import app.chat2.AccountSession;
import app.chat2.BridgeFunction;
import app.chat2.ContextAction;
import app.chat2.PermissionToggleAction;
import app.chat2.ContactProfilePhoto;
import app.chat2.ContactCardBackground;
import app.call.CallReadiness;
import app.chat2.ViewModelContextAction;
import app.account.PairAction;
import app.alert.NotificationPrefs;
import app.alert.SubscriptionInfo;

/**
 * Holds every input the sheet needs in final fields that are set once in the constructor. d
 * therefore works only from these references and from the values currently inside the state
 * holders, and the class adds no mutable state of its own.
 */
public final class ModalSheetContent implements aa.f_2 {
    /**
     * Receiver of every method reference built in the storage and settings branches. Each of those
     * references is keyed on this object with h, so passing a different view model causes all of
     * them to be rebuilt.
     */
    public final ApiRepository viewModel;
    /**
     * Highest-priority flag: while it reads true, d shows the storage sheet and never reads
     * showGroupInfo or showPhotoPicker. The storage sheet's close and dismiss actions and the main
     * sheet's open action are all built over this same holder.
     */
    public final w0.w0_2 showChatSheet;
    /**
     * Never read with getValue here. It is captured by the dismiss actions of all three secondary
     * sheets, by the storage reset action and by the main sheet's edit-mode action, so each of
     * those is keyed on it.
     */
    public final w0.w0_2 isEditMode;
    public final aa.f_2 onClose;
    public final aa.c_2 onItemSelect;
    public final aa.e_2 onItemLongPress;
    public final aa.c_2 onSecondaryAction;
    /**
     * Second in priority. It is read only when showChatSheet is false, and the photo-picker flag
     * below is read only when both earlier flags are false.
     */
    public final w0.w0_2 showGroupInfo;
    public final w0.w0_2 showPhotoPicker;
    /**
     * Plain booleans passed straight through. showAvatar and isOwner reach only SettingsSheet,
     * while isReadOnly is also captured by the silence toggle and keyed there with g.
     */
    public final boolean showAvatar;
    public final boolean isOwner;
    public final boolean isReadOnly;
    public final Context context;
    public final Action onLocationPrivacy;
    public final Action onCardBackgroundRemove;
    public final w0.w0_2 accountName;
    public final w0.w0_2 accountEmail;
    /**
     * Captured by the profile save, muted toggle, location-shared toggle, silence toggle,
     * avatar-scale update and slider update. Every one of those key checks includes h on this
     * object.
     */
    public final SharedPreferences preferences;
    public final RingtonePlayer repository;
    public final w0.w0_2 avatarScale;
    public final Action onEditProfile;
    public final Action onShareCard;
    public final w0.w0_2 shareEnabled;
    public final Action onDeleteChat;
    public final w0.w0_2 showTypingIndicator;
    /**
     * Given to every notification, setting and permission toggle in the main branch, and each of
     * their keys includes h on it.
     */
    public final NotificationPrefs chatSettings;
    public final Action onMute;
    public final Action onBlock;
    public final w0.w0_2 isNotificationsOn;
    public final w0.w0_2 showReadReceipts;
    public final w0.w0_2 showOnlineStatus;
    public final w0.w0_2 showLocation;
    public final Action onFavorite;
    public final w0.w0_2 isPinned;
    public final w0.w0_2 isArchived;
    public final Action onExport;
    public final w0.w0_2 isMuted;
    public final w0.w0_2 isLocationShared;
    /**
     * Shared by the location-shared toggle, the slider update and the slider PairAction, and all
     * three keys check it.
     */
    public final VibrationHelper sheetState;
    public final w0.w0_2 sliderValue;
    public final w0.w0_2 isSilenced;
    public final Action onReport;
    public final w0.w0_2 textScale;
    public final RingtoneSettingsStore mediaPicker;
    public final CallRingtonePlayer mediaFilter;
    /**
     * draftText and lastSeen are never read here. Each is only wrapped in an EmptyMarkerAction for
     * the settings sheet.
     */
    public final w0.w0_2 draftText;
    public final w0.w0_2 lastSeen;
    public final w0.w0_2 showBanner;
    public final w0.w0_2 profileState;
    public final w0.w0_2 accountStatus;
    public final w0.w0_2 avatarState;
    /**
     * Read six separate times in the main branch, once for subscriptionActive and once per
     * allowance flag, with each read cast to SubscriptionInfo. It is also captured by the three
     * NotificationToggleAction instances.
     */
    public final w0.w0_2 subscriptionState;
    public final w0.w0_2 isLocked;
    public final w0.w0_2 isHighlighted;
    public final w0.w0_2 statusText;
    /**
     * The only field of type w0.k2_2. Its value is cast to CallReadiness and passed to
     * SettingsSheet as uiState.
     */
    public final w0.k2_2 chatUiState;
    /**
     * None of these three is read directly in d. selectedTab goes only to the three
     * NotificationToggleAction instances, pendingEdits to the location toggle and the location
     * request, and retryState only to the silence toggle.
     */
    public final w0.w0_2 selectedTab;
    public final w0.w0_2 pendingEdits;
    public final w0.w0_2 retryState;

    /**
     * Stores each argument in the field of the same name without any check. A null holder is
     * accepted here and fails only later, when d calls getValue on it.
     */
    public ModalSheetContent(ApiRepository viewModel, w0.w0_2 showChatSheet,
            w0.w0_2 isEditMode, aa.f_2 onClose, aa.c_2 onItemSelect,
            aa.e_2 onItemLongPress, aa.c_2 onSecondaryAction, w0.w0_2 showGroupInfo,
            w0.w0_2 showPhotoPicker, boolean showAvatar, boolean isOwner, boolean isReadOnly,
            Context context, Action onLocationPrivacy, Action onCardBackgroundRemove,
            w0.w0_2 accountName, w0.w0_2 accountEmail, SharedPreferences preferences,
            RingtonePlayer repository, w0.w0_2 avatarScale, Action onEditProfile,
            Action onShareCard, w0.w0_2 shareEnabled, Action onDeleteChat,
            w0.w0_2 showTypingIndicator, NotificationPrefs chatSettings,
            Action onMute, Action onBlock, w0.w0_2 isNotificationsOn,
            w0.w0_2 showReadReceipts, w0.w0_2 showOnlineStatus,
            w0.w0_2 showLocation, Action onFavorite, w0.w0_2 isPinned,
            w0.w0_2 isArchived, Action onExport, w0.w0_2 isMuted,
            w0.w0_2 isLocationShared, VibrationHelper sheetState, w0.w0_2 sliderValue,
            w0.w0_2 isSilenced, Action onReport, w0.w0_2 textScale,
            RingtoneSettingsStore mediaPicker, CallRingtonePlayer mediaFilter,
            w0.w0_2 draftText, w0.w0_2 lastSeen, w0.w0_2 showBanner,
            w0.w0_2 profileState, w0.w0_2 accountStatus, w0.w0_2 avatarState,
            w0.w0_2 subscriptionState, w0.w0_2 isLocked, w0.w0_2 isHighlighted,
            w0.w0_2 statusText, w0.k2_2 chatUiState, w0.w0_2 selectedTab,
            w0.w0_2 pendingEdits, w0.w0_2 retryState) {
        this.viewModel = viewModel;
        this.showChatSheet = showChatSheet;
        this.isEditMode = isEditMode;
        this.onClose = onClose;
        this.onItemSelect = onItemSelect;
        this.onItemLongPress = onItemLongPress;
        this.onSecondaryAction = onSecondaryAction;
        this.showGroupInfo = showGroupInfo;
        this.showPhotoPicker = showPhotoPicker;
        this.showAvatar = showAvatar;
        this.isOwner = isOwner;
        this.isReadOnly = isReadOnly;
        this.context = context;
        this.onLocationPrivacy = onLocationPrivacy;
        this.onCardBackgroundRemove = onCardBackgroundRemove;
        this.accountName = accountName;
        this.accountEmail = accountEmail;
        this.preferences = preferences;
        this.repository = repository;
        this.avatarScale = avatarScale;
        this.onEditProfile = onEditProfile;
        this.onShareCard = onShareCard;
        this.shareEnabled = shareEnabled;
        this.onDeleteChat = onDeleteChat;
        this.showTypingIndicator = showTypingIndicator;
        this.chatSettings = chatSettings;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.isNotificationsOn = isNotificationsOn;
        this.showReadReceipts = showReadReceipts;
        this.showOnlineStatus = showOnlineStatus;
        this.showLocation = showLocation;
        this.onFavorite = onFavorite;
        this.isPinned = isPinned;
        this.isArchived = isArchived;
        this.onExport = onExport;
        this.isMuted = isMuted;
        this.isLocationShared = isLocationShared;
        this.sheetState = sheetState;
        this.sliderValue = sliderValue;
        this.isSilenced = isSilenced;
        this.onReport = onReport;
        this.textScale = textScale;
        this.mediaPicker = mediaPicker;
        this.mediaFilter = mediaFilter;
        this.draftText = draftText;
        this.lastSeen = lastSeen;
        this.showBanner = showBanner;
        this.profileState = profileState;
        this.accountStatus = accountStatus;
        this.avatarState = avatarState;
        this.subscriptionState = subscriptionState;
        this.isLocked = isLocked;
        this.isHighlighted = isHighlighted;
        this.statusText = statusText;
        this.chatUiState = chatUiState;
        this.selectedTab = selectedTab;
        this.pendingEdits = pendingEdits;
        this.retryState = retryState;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        v.w_2 columnScope = (v.w_2) scopeArg;
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changedFlags = (Integer) changedArg;
        ba.k_2.f(columnScope, "$this$ModalBottomSheet");
        // The branches run only when S returns true. The second argument is false only when bits 0
        // and 4 of changedFlags equal exactly 16. For example, 16 & 0x11 is 16 so false is passed,
        // while 17 gives 17 and 0 gives 0, and both of those pass true. The first argument is bit
        // 0 alone, so it is 0 or 1.
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // Read before anything else, so the storage sheet wins whenever its flag is set. The
            // value is unboxed, so a holder containing null throws NullPointerException here.
            boolean chatSheetVisible = (Boolean) this.showChatSheet.getValue();
            // Every block below compares the result of P with this object using ==, and builds a
            // new value when they are the same object.
            w0.c_2 empty = w0.j_2.a;
            if (chatSheetVisible) {
                // Chat storage sheet
                composer.b0(845834969);
                // The storage loader is rebuilt only when h reports a change for viewModel or the
                // value read back is the empty marker. Otherwise the earlier reference object is
                // passed on as is.
                boolean loadStorageChanged = composer.h(this.viewModel);
                Object loadStorage = composer.P();
                if (loadStorageChanged || loadStorage == empty) {
                    // The first constructor argument equals the parameter count in the signature
                    // string. It is three here for cursor, category and callback, and two for the
                    // clear, load-edits and discard references below. Keep the name, signature and
                    // count in step whenever the view model method changes.
                    ContactActionReference reference = new ContactActionReference(3, this.viewModel, ApiRepository.class, "loadChatStorage",
                            "loadChatStorage$app_release(Lcom/rennolia/app/data/ChatStorageCursor;Lcom/rennolia/app/data/ChatStorageCategory;Lkotlin/jvm/functions/Function1;)V",
                            0, 0, 4);
                    composer.l0(reference);
                    // The new object is both handed to l0 and used directly in this call, so even
                    // the first call passes a real reference to the screen rather than the marker.
                    loadStorage = reference;
                }
                // Like the loader, each of the other storage references captures only viewModel
                // besides constant strings and literals, so h on viewModel is its whole key.
                boolean clearStorageChanged = composer.h(this.viewModel);
                Object clearStorage = composer.P();
                if (clearStorageChanged || clearStorage == empty) {
                    BridgeFunction reference = new BridgeFunction(2, this.viewModel, ApiRepository.class, "clearChatStorage",
                            "clearChatStorage$app_release(Lcom/rennolia/app/data/ChatStorageCleanup;Lkotlin/jvm/functions/Function1;)V",
                            0, 0, 18);
                    composer.l0(reference);
                    clearStorage = reference;
                }
                boolean loadEditsChanged = composer.h(this.viewModel);
                Object loadEdits = composer.P();
                if (loadEditsChanged || loadEdits == empty) {
                    BridgeFunction reference = new BridgeFunction(2, this.viewModel, ApiRepository.class, "loadPendingChatEdits",
                            "loadPendingChatEdits$app_release(Ljava/lang/Long;Lkotlin/jvm/functions/Function1;)V", 0, 0,
                            19);
                    composer.l0(reference);
                    loadEdits = reference;
                }
                boolean discardEditChanged = composer.h(this.viewModel);
                Object discardEdit = composer.P();
                if (discardEditChanged || discardEdit == empty) {
                    BridgeFunction reference = new BridgeFunction(2, this.viewModel, ApiRepository.class, "discardPendingChatEdit",
                            "discardPendingChatEdit$app_release(Lcom/rennolia/app/data/PendingChatEdit;Lkotlin/jvm/functions/Function1;)V",
                            0, 0, 20);
                    composer.l0(reference);
                    discardEdit = reference;
                }
                // The | operator does not short-circuit, so h and both f checks run on every call
                // even after an earlier one has reported a change. Switching to || would skip the
                // later checks whenever an earlier one is true.
                boolean resetChanged = composer.h(this.viewModel) | composer.f(this.showChatSheet) | composer.f(this.isEditMode);
                Object resetAction = composer.P();
                if (resetChanged || resetAction == empty) {
                    // Unlike the references above, this action also captures both flag holders,
                    // which is why they join viewModel in the key. It reaches the storage sheet as
                    // the aa.c_2 argument.
                    resetAction = new ChatStorageOpenAction(this.viewModel, this.showChatSheet, this.isEditMode, 1);
                    composer.l0(resetAction);
                }
                boolean closeChanged = composer.f(this.showChatSheet);
                Object closeAction = composer.P();
                if (closeChanged || closeAction == empty) {
                    // Keyed only on showChatSheet, because that holder and the literal 7 are its
                    // only inputs. The same class is built with other literals for every
                    // flag-bound action in this file.
                    closeAction = new EmptyMarkerAction(this.showChatSheet, 7);
                    composer.l0(closeAction);
                }
                boolean dismissChanged = composer.f(this.showChatSheet) | composer.f(this.isEditMode);
                Object dismissAction = composer.P();
                if (dismissChanged || dismissAction == empty) {
                    // StatePairAction captures the sheet's own flag and isEditMode, so both are
                    // checked. The group-info and photo-picker branches build the same class with
                    // 4 and 5.
                    dismissAction = new StatePairAction(this.showChatSheet, this.isEditMode, 3);
                    composer.l0(dismissAction);
                }
                // Each stored Object is cast to the interface this parameter expects. If a
                // reference class stops implementing that interface, the failure shows up as
                // ClassCastException at run time, because a cast from Object always compiles.
                ChatStorageScreen.ChatStorageSheet((aa.f_2) loadStorage, (aa.e_2) clearStorage, (aa.c_2) resetAction,
                        (aa.a_2) closeAction, (aa.a_2) dismissAction, (aa.e_2) loadEdits, (aa.e_2) discardEdit, composer, 0);
                composer.p(false);
            } else {
                // Read only when the storage flag is false, so a true group-info flag is ignored
                // for as long as the storage sheet is chosen.
                boolean groupInfoVisible = (Boolean) this.showGroupInfo.getValue();
                if (groupInfoVisible) {
                    // Group info sheet
                    composer.b0(-2050904926);
                    // The display name is worked out only when P yields the empty marker. With no
                    // key check, later calls keep using the stored string even if context or the
                    // account lookup would now give something else.
                    Object rememberedName = composer.P();
                    if (rememberedName == empty) {
                        // Falls back to the empty string in both missing cases: findAccount
                        // returns null, or the session it returns has a null nickname. A session
                        // with a non-null nickname yields that nickname unchanged.
                        String sessionName = "";
                        String nickname = null;
                        AccountSession session = HashUtils.findAccount(this.context);
                        if (session != null) {
                            nickname = session.nickname;
                        }
                        if (nickname != null) {
                            sessionName = nickname;
                        }
                        composer.l0(sessionName);
                        rememberedName = sessionName;
                    }
                    String sessionName = (String) rememberedName;
                    // Close and dismiss are the only actions built in this branch, keyed on the
                    // group-info flag and, for dismiss, on isEditMode as well.
                    boolean closeChanged = composer.f(this.showGroupInfo);
                    Object closeAction = composer.P();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new EmptyMarkerAction(this.showGroupInfo, 14);
                        composer.l0(closeAction);
                    }
                    boolean dismissChanged = composer.f(this.showGroupInfo) | composer.f(this.isEditMode);
                    Object dismissAction = composer.P();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new StatePairAction(this.showGroupInfo, this.isEditMode, 4);
                        composer.l0(dismissAction);
                    }
                    // onClose, onItemSelect, onItemLongPress and onSecondaryAction are passed
                    // through without wrapping, so their identity is whatever the caller supplied.
                    SettingsScreens.GroupInfoSheet(sessionName, this.onClose, this.onItemSelect, this.onItemLongPress,
                            this.onSecondaryAction, (aa.a_2) closeAction, (aa.a_2) dismissAction, composer, 6);
                    composer.p(false);
                } else if ((Boolean) this.showPhotoPicker.getValue()) {
                    // Photo picker sheet
                    composer.b0(-2050883653);
                    // showBanner is read only in this branch. The main settings sheet never
                    // receives it.
                    boolean bannerVisible = (Boolean) this.showBanner.getValue();
                    boolean closeChanged = composer.f(this.showPhotoPicker);
                    Object closeAction = composer.P();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new EmptyMarkerAction(this.showPhotoPicker, 15);
                        composer.l0(closeAction);
                    }
                    boolean dismissChanged = composer.f(this.showPhotoPicker) | composer.f(this.isEditMode);
                    Object dismissAction = composer.P();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new StatePairAction(this.showPhotoPicker, this.isEditMode, 5);
                        composer.l0(dismissAction);
                    }
                    // Apart from the banner flag and these two actions, nothing from this class
                    // reaches PhotoPickerSheet.
                    SettingsScreens.PhotoPickerSheet(bannerVisible, (aa.a_2) closeAction, (aa.a_2) dismissAction, composer, 0);
                    composer.p(false);
                } else {
                    // Main settings sheet
                    composer.b0(848009898);
                    // Same lookup as in the group-info branch, repeated under this branch's own P
                    // and l0 calls rather than shared, with the same empty-string fallbacks and
                    // the same lack of a key.
                    Object rememberedName = composer.P();
                    if (rememberedName == empty) {
                        String sessionName = "";
                        String nickname = null;
                        AccountSession session = HashUtils.findAccount(this.context);
                        if (session != null) {
                            nickname = session.nickname;
                        }
                        if (nickname != null) {
                            sessionName = nickname;
                        }
                        composer.l0(sessionName);
                        rememberedName = sessionName;
                    }
                    String sessionName = (String) rememberedName;
                    // profileState is read three times and cast to FamilyRoomState each time. The
                    // avatar color id becomes the title argument, and the profile photo and card
                    // background go on as mode and option.
                    String title = ((FamilyRoomState) this.profileState.getValue()).accountAvatarColorId;
                    ContactProfilePhoto mode = ((FamilyRoomState) this.profileState.getValue()).accountProfilePhoto;
                    ContactCardBackground option = ((FamilyRoomState) this.profileState.getValue()).accountCardBackground;
                    // statusActive is the saving flag of the accountStatus value, which must hold
                    // an AvatarAppearanceUiState or the cast throws.
                    boolean statusActive = ((AvatarAppearanceUiState) this.accountStatus.getValue()).saving;
                    boolean typingIndicator = (Boolean) this.showTypingIndicator.getValue();
                    boolean notificationsOn = (Boolean) this.isNotificationsOn.getValue();
                    boolean locationVisible = (Boolean) this.showLocation.getValue();
                    boolean pinned = (Boolean) this.isPinned.getValue();
                    boolean archived = (Boolean) this.isArchived.getValue();
                    boolean readReceipts = (Boolean) this.showReadReceipts.getValue();
                    boolean onlineStatus = (Boolean) this.showOnlineStatus.getValue();
                    // avatarState must hold a LocationPrivacyUiState, and it reaches SettingsSheet
                    // as avatarStatus.
                    LocationPrivacyUiState avatarStatus = (LocationPrivacyUiState) this.avatarState.getValue();
                    boolean subscriptionActive = ((SubscriptionInfo) this.subscriptionState.getValue()).isActive();

                    SubscriptionInfo primaryInfo = (SubscriptionInfo) this.subscriptionState.getValue();
                    boolean primaryAllowed;
                    // primaryAllowed needs an active subscription and a primary limit that is null
                    // or at least 4. For example, limit null gives true, 4 gives true and 3 gives
                    // false, and every limit gives false when isActive is false.
                    if (primaryInfo.isActive()) {
                        Integer limit = primaryInfo.primaryLimit;
                        if (limit == null || limit.intValue() >= 4) {
                            primaryAllowed = true;
                        } else {
                            primaryAllowed = false;
                        }
                    } else {
                        primaryAllowed = false;
                    }

                    // Which limit applies depends on whether notifications are on
                    SubscriptionInfo secondaryInfo = (SubscriptionInfo) this.subscriptionState.getValue();
                    boolean secondaryAllowed;
                    // Example: with notifications on, an active subscription, primaryLimit 2 and
                    // secondaryLimit 0, the result is true from the primary limit, even though
                    // primaryAllowed is false for 2. With notifications off, the same state gives
                    // false from secondaryLimit 0. A null limit counts as allowed on both paths.
                    if ((Boolean) this.isNotificationsOn.getValue()) {
                        // An inactive subscription gives false on either path before any limit is
                        // looked at.
                        if (!secondaryInfo.isActive()) {
                            secondaryAllowed = false;
                        } else {
                            Integer limit = secondaryInfo.primaryLimit;
                            if (limit != null && limit.intValue() <= 0) {
                                secondaryAllowed = false;
                            } else {
                                secondaryAllowed = true;
                            }
                        }
                    } else if (!secondaryInfo.isActive()) {
                        secondaryAllowed = false;
                    } else {
                        Integer limit = secondaryInfo.secondaryLimit;
                        if (limit != null && limit.intValue() <= 0) {
                            secondaryAllowed = false;
                        } else {
                            secondaryAllowed = true;
                        }
                    }

                    boolean locked = (Boolean) this.isLocked.getValue();

                    SubscriptionInfo thirdInfo = (SubscriptionInfo) this.subscriptionState.getValue();
                    boolean thirdAllowed;
                    // The third, fourth and fifth flags follow one rule, each with its own limit
                    // field: active and limit null or above zero. For example, thirdLimit 1 gives
                    // true, while 0 or -2 gives false. That threshold of one differs from the
                    // primary check, which needs four.
                    if (thirdInfo.isActive()) {
                        Integer limit = thirdInfo.thirdLimit;
                        if (limit == null || limit.intValue() > 0) {
                            thirdAllowed = true;
                        } else {
                            thirdAllowed = false;
                        }
                    } else {
                        thirdAllowed = false;
                    }

                    SubscriptionInfo fourthInfo = (SubscriptionInfo) this.subscriptionState.getValue();
                    boolean fourthAllowed;
                    if (fourthInfo.isActive()) {
                        Integer limit = fourthInfo.fourthLimit;
                        if (limit == null || limit.intValue() > 0) {
                            fourthAllowed = true;
                        } else {
                            fourthAllowed = false;
                        }
                    } else {
                        fourthAllowed = false;
                    }

                    SubscriptionInfo fifthInfo = (SubscriptionInfo) this.subscriptionState.getValue();
                    boolean fifthAllowed;
                    if (fifthInfo.isActive()) {
                        Integer limit = fifthInfo.fifthLimit;
                        if (limit == null || limit.intValue() > 0) {
                            fifthAllowed = true;
                        } else {
                            fifthAllowed = false;
                        }
                    } else {
                        fifthAllowed = false;
                    }

                    // These reads unbox Boolean values, so a holder containing null throws
                    // NullPointerException before any callback is built.
                    boolean muted = (Boolean) this.isMuted.getValue();
                    boolean locationShared = (Boolean) this.isLocationShared.getValue();
                    boolean silenced = (Boolean) this.isSilenced.getValue();
                    boolean highlighted = (Boolean) this.isHighlighted.getValue();
                    // Read through Number, so a holder of Integer, Float or Double all work: an
                    // Integer 2 becomes 2.0f. A null value throws NullPointerException at
                    // floatValue.
                    float avatarScaleValue = ((Number) this.avatarScale.getValue()).floatValue();
                    float sliderPosition = ((Number) this.sliderValue.getValue()).floatValue();
                    String emailValue = (String) this.accountEmail.getValue();
                    String nameValue = (String) this.accountName.getValue();
                    String statusValue = (String) this.statusText.getValue();
                    float textScaleValue = ((Number) this.textScale.getValue()).floatValue();
                    CallReadiness uiState = (CallReadiness) this.chatUiState.getValue();

                    // Across this file, keys use h for plain objects such as viewModel, context,
                    // preferences and Actions, f for the w0.w0_2 holders, and g for the boolean
                    // isReadOnly. Use the matching method when adding a key for a new input.
                    boolean locationPrivacyChanged = composer.h(this.viewModel);
                    Object loadLocationPrivacy = composer.P();
                    if (locationPrivacyChanged || loadLocationPrivacy == empty) {
                        // In every reference here the first argument matches the interface it is
                        // later cast to: 0 with aa.a_2, 1 with aa.c_2 as for
                        // setAccountAvatarColor, 2 with aa.e_2 and 3 with aa.f_2.
                        loadLocationPrivacy = new NoArgReference(0, this.viewModel, ApiRepository.class, "loadLocationPrivacy", "loadLocationPrivacy()V", 0, 0, 26);
                        composer.l0(loadLocationPrivacy);
                    }
                    boolean avatarColorChanged = composer.h(this.viewModel);
                    Object setAvatarColor = composer.P();
                    if (avatarColorChanged || setAvatarColor == empty) {
                        SingleArgReference reference = new SingleArgReference(1, this.viewModel, ApiRepository.class, "setAccountAvatarColor",
                                "setAccountAvatarColor(Ljava/lang/String;)V", 0, 0, 7);
                        composer.l0(reference);
                        setAvatarColor = reference;
                    }
                    boolean removePhotoChanged = composer.h(this.viewModel);
                    Object removePhoto = composer.P();
                    if (removePhotoChanged || removePhoto == empty) {
                        NoArgReference reference = new NoArgReference(0, this.viewModel, ApiRepository.class, "removeAccountProfilePhoto",
                                "removeAccountProfilePhoto()V", 0, 0, 27);
                        composer.l0(reference);
                        removePhoto = reference;
                    }
                    boolean removeBackgroundChanged = composer.h(this.viewModel);
                    Object removeBackground = composer.P();
                    if (removeBackgroundChanged || removeBackground == empty) {
                        NoArgReference reference = new NoArgReference(0, this.viewModel, ApiRepository.class, "removeAccountCardBackground",
                                "removeAccountCardBackground()V", 0, 0, 28);
                        composer.l0(reference);
                        removeBackground = reference;
                    }
                    // Captures both viewModel and context, so both are keyed, and it reaches
                    // SettingsSheet as aa.e_2.
                    boolean viewModelContextChanged = composer.h(this.viewModel) | composer.h(this.context);
                    Object viewModelContextAction = composer.P();
                    if (viewModelContextChanged || viewModelContextAction == empty) {
                        viewModelContextAction = new ViewModelContextAction(11, this.viewModel, this.context);
                        composer.l0(viewModelContextAction);
                    }
                    // LaunchAction wraps one Action plus a literal. It is built for location
                    // privacy with 4, background removal with 5, edit profile with 2 and delete
                    // chat with 3, and each is keyed only on its own Action.
                    boolean locationPrivacyLaunchChanged = composer.h(this.onLocationPrivacy);
                    Object locationPrivacyLaunch = composer.P();
                    if (locationPrivacyLaunchChanged || locationPrivacyLaunch == empty) {
                        locationPrivacyLaunch = new LaunchAction(this.onLocationPrivacy, 4);
                        composer.l0(locationPrivacyLaunch);
                    }
                    boolean backgroundLaunchChanged = composer.h(this.onCardBackgroundRemove);
                    Object backgroundLaunch = composer.P();
                    if (backgroundLaunchChanged || backgroundLaunch == empty) {
                        backgroundLaunch = new LaunchAction(this.onCardBackgroundRemove, 5);
                        composer.l0(backgroundLaunch);
                    }
                    // All six inputs captured by ProfileSaveAction appear in this key, though in a
                    // different order from the constructor call. Add any new capture to both
                    // places.
                    boolean profileSaveChanged = composer.h(this.context) | composer.f(this.accountName) | composer.f(this.accountEmail)
                            | composer.h(this.preferences) | composer.h(this.repository) | composer.f(this.avatarScale);
                    Object profileSave = composer.P();
                    if (profileSaveChanged || profileSave == empty) {
                        profileSave = new ProfileSaveAction(this.context, this.preferences, this.repository, this.accountName, this.accountEmail, this.avatarScale);
                        composer.l0(profileSave);
                    }
                    boolean editProfileChanged = composer.h(this.onEditProfile);
                    Object editProfileLaunch = composer.P();
                    if (editProfileChanged || editProfileLaunch == empty) {
                        editProfileLaunch = new LaunchAction(this.onEditProfile, 2);
                        composer.l0(editProfileLaunch);
                    }
                    boolean shareCardChanged = composer.h(this.onShareCard) | composer.f(this.shareEnabled);
                    Object shareCardLaunch = composer.P();
                    if (shareCardChanged || shareCardLaunch == empty) {
                        // shareEnabled joins the key because LaunchWithStateAction captures that
                        // holder alongside onShareCard. The same holder is also captured by the
                        // text-scale update.
                        shareCardLaunch = new LaunchWithStateAction(this.onShareCard, this.shareEnabled, 2);
                        composer.l0(shareCardLaunch);
                    }
                    boolean deleteChatChanged = composer.h(this.onDeleteChat);
                    Object deleteChatLaunch = composer.P();
                    if (deleteChatChanged || deleteChatLaunch == empty) {
                        deleteChatLaunch = new LaunchAction(this.onDeleteChat, 3);
                        composer.l0(deleteChatLaunch);
                    }
                    boolean typingToggleChanged = composer.f(this.showTypingIndicator) | composer.h(this.chatSettings) | composer.h(this.context)
                            | composer.h(this.onMute) | composer.h(this.onBlock);
                    Object typingToggle = composer.P();
                    if (typingToggleChanged || typingToggle == empty) {
                        // The typing, read-receipt and online-status toggles share
                        // NotificationToggleAction and the same dependencies. Only the flag holder
                        // and the trailing 0, 1 or 2 differ, and each is stored as a separate
                        // instance.
                        typingToggle = new NotificationToggleAction(this.chatSettings, this.context, this.onMute, this.onBlock,
                                this.showTypingIndicator, this.subscriptionState, this.selectedTab, 0);
                        composer.l0(typingToggle);
                    }
                    boolean notificationsToggleChanged = composer.f(this.isNotificationsOn) | composer.h(this.chatSettings) | composer.h(this.context);
                    Object notificationsToggle = composer.P();
                    if (notificationsToggleChanged || notificationsToggle == empty) {
                        // The notifications, pinned and archived toggles use SettingToggleAction
                        // with 0, 1 and 2. Each takes only chatSettings, context and its own flag,
                        // so each key has exactly those three entries.
                        notificationsToggle = new SettingToggleAction(this.chatSettings, this.context, this.isNotificationsOn, 0);
                        composer.l0(notificationsToggle);
                    }
                    boolean readReceiptsToggleChanged = composer.f(this.showReadReceipts) | composer.h(this.chatSettings) | composer.h(this.context)
                            | composer.h(this.onMute) | composer.h(this.onBlock);
                    Object readReceiptsToggle = composer.P();
                    if (readReceiptsToggleChanged || readReceiptsToggle == empty) {
                        readReceiptsToggle = new NotificationToggleAction(this.chatSettings, this.context, this.onMute, this.onBlock,
                                this.showReadReceipts, this.subscriptionState, this.selectedTab, 1);
                        composer.l0(readReceiptsToggle);
                    }
                    boolean onlineStatusToggleChanged = composer.f(this.showOnlineStatus) | composer.h(this.chatSettings) | composer.h(this.context)
                            | composer.h(this.onMute) | composer.h(this.onBlock);
                    Object onlineStatusToggle = composer.P();
                    if (onlineStatusToggleChanged || onlineStatusToggle == empty) {
                        onlineStatusToggle = new NotificationToggleAction(this.chatSettings, this.context, this.onMute, this.onBlock,
                                this.showOnlineStatus, this.subscriptionState, this.selectedTab, 2);
                        composer.l0(onlineStatusToggle);
                    }
                    boolean locationToggleChanged = composer.f(this.showLocation) | composer.h(this.chatSettings) | composer.h(this.context)
                            | composer.h(this.onFavorite);
                    Object locationToggle = composer.P();
                    if (locationToggleChanged || locationToggle == empty) {
                        // The location toggle binds onFavorite and ends with 2. It shares
                        // showLocation and onFavorite with the location request built further
                        // down.
                        locationToggle = new PermissionToggleAction(this.chatSettings, this.context, this.onFavorite, this.showLocation,
                                this.isLocked, this.pendingEdits, 2);
                        composer.l0(locationToggle);
                    }
                    boolean pinnedToggleChanged = composer.f(this.isPinned) | composer.h(this.chatSettings) | composer.h(this.context);
                    Object pinnedToggle = composer.P();
                    if (pinnedToggleChanged || pinnedToggle == empty) {
                        pinnedToggle = new SettingToggleAction(this.chatSettings, this.context, this.isPinned, 1);
                        composer.l0(pinnedToggle);
                    }
                    boolean archivedToggleChanged = composer.f(this.isArchived) | composer.h(this.chatSettings) | composer.h(this.context);
                    Object archivedToggle = composer.P();
                    if (archivedToggleChanged || archivedToggle == empty) {
                        archivedToggle = new SettingToggleAction(this.chatSettings, this.context, this.isArchived, 2);
                        composer.l0(archivedToggle);
                    }
                    boolean blockActionChanged = composer.h(this.onBlock) | composer.h(this.context);
                    Object blockAction = composer.P();
                    if (blockActionChanged || blockAction == empty) {
                        // PairAction is built twice with a different literal and different
                        // argument types: 21 here with onBlock and context, and 22 with sheetState
                        // and sliderValue for the slider action.
                        blockAction = new PairAction(21, this.onBlock, this.context);
                        composer.l0(blockAction);
                    }
                    boolean exportActionChanged = composer.h(this.onExport) | composer.h(this.context);
                    Object exportAction = composer.P();
                    if (exportActionChanged || exportAction == empty) {
                        // Goes to SettingsSheet as aa.c_2, while blockAction goes as aa.a_2.
                        exportAction = new LauncherContextAction(10, this.onExport, this.context);
                        composer.l0(exportAction);
                    }
                    boolean locationRequestChanged = composer.f(this.showLocation) | composer.h(this.onFavorite) | composer.h(this.context);
                    Object locationRequest = composer.P();
                    if (locationRequestChanged || locationRequest == empty) {
                        locationRequest = new LocationRequestAction(this.onFavorite, this.context, this.showLocation, this.pendingEdits);
                        composer.l0(locationRequest);
                    }
                    boolean contextActionChanged = composer.h(this.context);
                    Object contextAction = composer.P();
                    if (contextActionChanged || contextAction == empty) {
                        // Keyed only on context, its single captured input.
                        contextAction = new ContextAction(this.context, 7);
                        composer.l0(contextAction);
                    }
                    boolean mutedToggleChanged = composer.f(this.isMuted) | composer.h(this.preferences) | composer.h(this.context);
                    Object mutedToggle = composer.P();
                    if (mutedToggleChanged || mutedToggle == empty) {
                        // PreferenceToggleAction appears again for the slider update with literal
                        // 19 and sheetState in place of context. The muted variant here uses 18.
                        mutedToggle = new PreferenceToggleAction(this.preferences, this.context, this.isMuted, 18);
                        composer.l0(mutedToggle);
                    }
                    boolean locationSharedToggleChanged = composer.f(this.isLocationShared) | composer.h(this.preferences) | composer.h(this.context)
                            | composer.h(this.sheetState) | composer.f(this.sliderValue);
                    Object locationSharedToggle = composer.P();
                    if (locationSharedToggleChanged || locationSharedToggle == empty) {
                        // Captures five inputs, and all five are in the key checked above.
                        locationSharedToggle = new VibrationPreferenceAction(this.preferences, this.context, this.sheetState,
                                this.isLocationShared, this.sliderValue);
                        composer.l0(locationSharedToggle);
                    }
                    boolean silencedToggleChanged = composer.f(this.isSilenced) | composer.h(this.preferences) | composer.h(this.context)
                            | composer.h(this.onReport) | composer.g(this.isReadOnly);
                    Object silencedToggle = composer.P();
                    if (silencedToggleChanged || silencedToggle == empty) {
                        // The plain boolean isReadOnly is captured and part of the key, so a
                        // change to it rebuilds the cached action.
                        silencedToggle = new SilenceToggleAction(this.preferences, this.context, this.isReadOnly, this.onReport,
                                this.isSilenced, this.isHighlighted, this.retryState);
                        composer.l0(silencedToggle);
                    }
                    boolean avatarScaleUpdateChanged = composer.f(this.avatarScale) | composer.h(this.preferences) | composer.h(this.repository)
                            | composer.f(this.accountName);
                    Object avatarScaleUpdate = composer.P();
                    if (avatarScaleUpdateChanged || avatarScaleUpdate == empty) {
                        // The two PreferenceUpdateAction instances take different inputs. Literal
                        // 10 takes preferences, repository, avatarScale and accountName, while
                        // literal 11 takes mediaPicker, mediaFilter, textScale and shareEnabled.
                        // Each key lists exactly its own four.
                        avatarScaleUpdate = new PreferenceUpdateAction(this.preferences, this.repository, this.avatarScale, this.accountName, 10);
                        composer.l0(avatarScaleUpdate);
                    }
                    boolean textScaleUpdateChanged = composer.f(this.textScale) | composer.h(this.mediaPicker) | composer.h(this.mediaFilter)
                            | composer.f(this.shareEnabled);
                    Object textScaleUpdate = composer.P();
                    if (textScaleUpdateChanged || textScaleUpdate == empty) {
                        textScaleUpdate = new PreferenceUpdateAction(this.mediaPicker, this.mediaFilter, this.textScale, this.shareEnabled, 11);
                        composer.l0(textScaleUpdate);
                    }
                    boolean sliderUpdateChanged = composer.f(this.sliderValue) | composer.h(this.preferences) | composer.h(this.sheetState);
                    Object sliderUpdate = composer.P();
                    if (sliderUpdateChanged || sliderUpdate == empty) {
                        sliderUpdate = new PreferenceToggleAction(this.preferences, this.sheetState, this.sliderValue, 19);
                        composer.l0(sliderUpdate);
                    }
                    boolean sliderActionChanged = composer.h(this.sheetState) | composer.f(this.sliderValue);
                    Object sliderAction = composer.P();
                    if (sliderActionChanged || sliderAction == empty) {
                        sliderAction = new PairAction(22, this.sheetState, this.sliderValue);
                        composer.l0(sliderAction);
                    }
                    // The main sheet receives actions over showGroupInfo, showPhotoPicker and
                    // showChatSheet. Since d checks those flags first on every call, any of them
                    // reading true on a later call makes d take the matching earlier branch
                    // instead of this one.
                    boolean openGroupInfoChanged = composer.f(this.showGroupInfo);
                    Object openGroupInfo = composer.P();
                    if (openGroupInfoChanged || openGroupInfo == empty) {
                        openGroupInfo = new EmptyMarkerAction(this.showGroupInfo, 8);
                        composer.l0(openGroupInfo);
                    }
                    boolean openPhotoPickerChanged = composer.f(this.showPhotoPicker);
                    Object openPhotoPicker = composer.P();
                    if (openPhotoPickerChanged || openPhotoPicker == empty) {
                        openPhotoPicker = new EmptyMarkerAction(this.showPhotoPicker, 9);
                        composer.l0(openPhotoPicker);
                    }
                    boolean openChatSheetChanged = composer.f(this.showChatSheet);
                    Object openChatSheet = composer.P();
                    if (openChatSheetChanged || openChatSheet == empty) {
                        openChatSheet = new EmptyMarkerAction(this.showChatSheet, 10);
                        composer.l0(openChatSheet);
                    }
                    // draftText, lastSeen and isEditMode get the same wrapper with literals 11, 12
                    // and 13, and none of them is read with getValue in this branch.
                    boolean draftActionChanged = composer.f(this.draftText);
                    Object draftAction = composer.P();
                    if (draftActionChanged || draftAction == empty) {
                        draftAction = new EmptyMarkerAction(this.draftText, 11);
                        composer.l0(draftAction);
                    }
                    boolean lastSeenActionChanged = composer.f(this.lastSeen);
                    Object lastSeenAction = composer.P();
                    if (lastSeenActionChanged || lastSeenAction == empty) {
                        lastSeenAction = new EmptyMarkerAction(this.lastSeen, 12);
                        composer.l0(lastSeenAction);
                    }
                    boolean editModeActionChanged = composer.f(this.isEditMode);
                    Object editModeAction = composer.P();
                    if (editModeActionChanged || editModeAction == empty) {
                        editModeAction = new EmptyMarkerAction(this.isEditMode, 13);
                        composer.l0(editModeAction);
                    }
                    // A long positional list in which many neighbours are booleans, or aa.a_2 and
                    // aa.c_2 callbacks of the same type, so swapping two of them still compiles.
                    // Check the order against the SettingsSheet parameter list whenever an
                    // argument is added or moved.
                    SettingsScreens.SettingsSheet(sessionName, title, mode, option, statusActive, typingIndicator, notificationsOn,
                            locationVisible, pinned, archived, readReceipts, onlineStatus, this.showAvatar, avatarStatus,
                            subscriptionActive, primaryAllowed, secondaryAllowed, thirdAllowed, fourthAllowed, fifthAllowed,
                            locked, muted, locationShared, silenced, this.isOwner, this.isReadOnly, highlighted,
                            avatarScaleValue, sliderPosition, emailValue, nameValue, statusValue, textScaleValue, uiState,
                            (aa.e_2) viewModelContextAction, (aa.a_2) loadLocationPrivacy, (aa.c_2) setAvatarColor,
                            (aa.a_2) locationPrivacyLaunch, (aa.a_2) removePhoto, (aa.a_2) backgroundLaunch,
                            (aa.a_2) removeBackground, (aa.c_2) profileSave, (aa.a_2) editProfileLaunch,
                            (aa.a_2) shareCardLaunch, (aa.a_2) deleteChatLaunch, (aa.c_2) typingToggle,
                            (aa.c_2) notificationsToggle, (aa.c_2) readReceiptsToggle, (aa.c_2) onlineStatusToggle,
                            (aa.c_2) locationToggle, (aa.c_2) pinnedToggle, (aa.c_2) archivedToggle, (aa.a_2) blockAction,
                            (aa.c_2) exportAction, (aa.a_2) locationRequest, (aa.a_2) contextAction, (aa.c_2) mutedToggle,
                            (aa.c_2) locationSharedToggle, (aa.c_2) silencedToggle, (aa.c_2) avatarScaleUpdate,
                            (aa.c_2) textScaleUpdate, (aa.c_2) sliderUpdate, (aa.a_2) sliderAction, (aa.a_2) openGroupInfo,
                            (aa.a_2) openPhotoPicker, (aa.a_2) openChatSheet, (aa.a_2) draftAction, (aa.a_2) lastSeenAction,
                            (aa.a_2) editModeAction, composer, 6);
                    composer.p(false);
                }
            }
        } else {
            // When S returns false none of the branches runs. No state holder is read, nothing
            // goes to l0 and no screen function is called; V is the only call.
            composer.V();
        }
        // Unit is returned on both paths, so callers get no result beyond the screen calls made
        // above.
        return kotlin.Unit.INSTANCE;
    }
}
