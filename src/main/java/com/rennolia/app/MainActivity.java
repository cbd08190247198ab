package com.rennolia.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import app.battery.ComposeContentLambda;
import app.battery.DialogDismissHandler;
import app.battery.MainActivityPostAction;
import app.battery.MainActivityResultCallback;
import app.battery.RuntimeRequestState;
import app.battery.SettingsDialogClickListener;
import app.battery.SettingsLaunchClickListener;
import app.battery.SplashExitListener;
import app.battery.SyncWorker;
import app.call.CallReadiness;
import app.alert.NotificationPrefs;
import app.alert.PollingServiceController;
import app.call.AudioCallManager;
import app.call.CallRingtonePlayer;
import app.call.RingtoneSettingsStore;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatRepository;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.TimelineSupport;
import app.chat3.AuthScreenContent;
import app.chat3.ChatComponents;
import app.chat3.ModeLookup;
import app.chat3.PttViewModel;
import app.chat3.RingtonePlayer;
import app.chat3.ShareSessionContent;
import app.chat3.VibrationHelper;
import app.chat3.SetupMode;
import app.dispatch.ComposeViewHelper;
import app.dispatch.Launcher;
import app.hashing.ApiKeys;

import com.klavsutshub.app.R;
import com.rennolia.app.service.SignalPollingService;

import composables.ButtonColors;

import expiry.ExpiryCalculator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's single activity. It shows the brand launch screen until the window has focus and the
 * launch animation has ended, handles the com.rennolia.app.* intent extras on create and on each
 * new intent (SyncWorker case 0), and walks the user through the permissions the background jobs
 * need: notifications, activity recognition, fine and background location, and the battery
 * optimization exemption.
 */
public class MainActivity extends ApiKeys {
    public static final int REQUEST_CODE = 0;
    public static final int NONE = 0;

    // Request codes of the permission launchers; the callback kind is the code minus the base.
    private static final int PERMISSION_REQUEST_BASE = 0x4b00;
    private static final int LOCATION_PERMISSIONS = 0;
    private static final int BACKGROUND_LOCATION = 1;
    private static final int NOTIFICATIONS = 2;
    private static final int ACTIVITY_RECOGNITION = 3;
    /** Permission requests of the signed-in screens' launchers without a result callback; their results are not routed. */
    private static final int PERMISSION_LAUNCHER = 4;
    /** Request codes of the launchers that start an activity for its result, one per launcher from here on. */
    private static final int RESULT_REQUEST_BASE = 0x4c00;

    /** True once the window has input focus; the launch animation starts then. */
    public final w0.w0_2 windowFocused = (w0.w0_2) w0.p_2.z(Boolean.FALSE);
    /** True while the launch screen is shown. */
    public final w0.w0_2 onboardingVisible = (w0.w0_2) w0.p_2.z(Boolean.TRUE);

    /** Expected account id, expected device id and owner id of the last open-contact intent. */
    public final w0.w0_2 notificationState = (w0.w0_2) w0.p_2.z(null);
    public final w0.w0_2 activityState = (w0.w0_2) w0.p_2.z(null);
    public final w0.w0_2 locationState = (w0.w0_2) w0.p_2.z(null);
    /** Counters the content watches: open tracking, play PTT, open PTT and open contacts. */
    public final w0.c1_2 pendingNotificationEvents = new w0.c1_2(0);
    public final w0.c1_2 pendingActivityEvents = new w0.c1_2(0);
    public final w0.c1_2 pendingLocationEvents = new w0.c1_2(0);
    public final w0.c1_2 pendingEvents = new w0.c1_2(0);

    public boolean permissionRequestInFlight;
    public final RuntimeRequestState permissionFlow = new RuntimeRequestState();
    public AlertDialog activeDialog;
    public AlertDialog settingsDialog;

    /** The signed-in account, or null while the sign-in screens are shown. */
    public final w0.w0_2 sessionState = (w0.w0_2) w0.p_2.z(null);
    /** Scope of the screens' work; it ends with the activity. */
    private final kotlin.coroutines.CoroutineContext uiContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
            .plus(kotlinx.coroutines.Dispatchers.getMain());
    private final la.CoroutineScope uiScope = () -> uiContext;

    private final MainActivityResultCallback[] permissionCallbacks = {
            new MainActivityResultCallback(this, LOCATION_PERMISSIONS),
            new MainActivityResultCallback(this, BACKGROUND_LOCATION),
            new MainActivityResultCallback(this, NOTIFICATIONS),
            new MainActivityResultCallback(this, ACTIVITY_RECOGNITION),
    };
    private boolean resumed;
    /** What the signed-in screens work with, made once per account. */
    private SignedIn signedIn;
    /** The counts of open requests (SyncWorker case 0) already acted on: contacts, PTT, play PTT, tracking. */
    private int openedContacts, openedPtt, playedPtt, openedTracking;
    /** The result callbacks of the launchers, by request code. */
    private final Map<Integer, java.util.function.Consumer<Object>> resultCallbacks = new java.util.HashMap<>();
    /** The result kind of each request started for a result: a picked Uri, a picture taken, or the whole result. */
    private final Map<Integer, String> resultKinds = new java.util.HashMap<>();
    /** The request code of the next launcher. */
    private int nextResultCode = RESULT_REQUEST_BASE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme the user picked is set before super.onCreate so the first frame uses it.
        boolean light = getSharedPreferences("klavsutshub_ui", MODE_PRIVATE).getBoolean("light_theme", false);
        setTheme(light ? R.style.Theme_RennoLia_Light : R.style.Theme_RennoLia_Dark);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            int[] codes = savedInstanceState.getIntArray("result_codes");
            String[] kinds = savedInstanceState.getStringArray("result_kinds");
            for (int i = 0; codes != null && kinds != null && i < codes.length && i < kinds.length; i++) {
                resultKinds.put(codes[i], kinds[i]);
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }
        sessionState.setValue(new AccountSessionStore(this).getSession());
        ComposeViewHelper.setContent(this, new ButtonColors(-1139435524, true, new Content(this)));
        new SyncWorker(0, getIntent(), this).a();
        openRequested();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        new SyncWorker(0, intent, this).a();
        openRequested();
    }

    /**
     * Acts on the open request that SyncWorker case 0 counted, once the signed-in screens are there:
     * the contact (locationState) in its conversation, its PTT tab (OPEN_PTT, PLAY_PTT) or its
     * tracking tab (OPEN_TRACKING); a request without a contact shows the contact list.
     */
    private void openRequested() {
        if (signedIn == null || openedContacts == pendingEvents.g()) {
            return;
        }
        openedContacts = pendingEvents.g();
        boolean ptt = openedPtt != pendingLocationEvents.g() || playedPtt != pendingActivityEvents.g();
        boolean tracking = openedTracking != pendingNotificationEvents.g();
        openedPtt = pendingLocationEvents.g();
        playedPtt = pendingActivityEvents.g();
        openedTracking = pendingNotificationEvents.g();
        String ownerId = (String) locationState.getValue();
        if (ownerId == null || ownerId.isBlank()) {
            signedIn.viewModel.clearSelection();
            return;
        }
        signedIn.viewModel.selectOwner(ownerId);
        if (ptt) {
            signedIn.viewModel.beginPtt();
        } else if (tracking) {
            signedIn.viewModel.openTracking();
        }
    }

    /** The visible app keeps the polling service running and known as visible; leaving the front clears it. */
    @Override
    protected void onStart() {
        super.onStart();
        if (sessionState.getValue() != null) {
            PollingServiceController.startServiceForVisibleApp(this);
        }
    }

    @Override
    protected void onStop() {
        if (sessionState.getValue() != null) {
            startService(new Intent(this, SignalPollingService.class).putExtra("start-contract-visible-app", false));
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        kotlinx.coroutines.JobKt.cancel(uiContext, null);
        if (signedIn != null) {
            signedIn.viewModel.onCleared();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (signedIn != null) {
            // The draw-over-apps permission may have been granted in the system settings meanwhile.
            signedIn.locked.setValue(android.provider.Settings.canDrawOverlays(this));
        }
        // Back from a settings page that the flow opened, the flow goes on; each step is asked once.
        new MainActivityPostAction(this, 0).invoke();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused.setValue(hasFocus);
    }

    /**
     * A permission prompt or dialog may be shown only by a resumed activity that is not finishing,
     * after the launch screen, and while no other dialog is open.
     */
    public final boolean canShowPermissionPrompt() {
        return resumed && !isFinishing() && !isDestroyed()
                && !Boolean.TRUE.equals(onboardingVisible.getValue())
                && activeDialog == null && settingsDialog == null;
    }

    /** First step of the flow: the notification permission (Android 13+), then its dialog. */
    public final void ensureNotificationPermission() {
        if (!canShowPermissionPrompt() || permissionRequestInFlight) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33 && !granted("android.permission.POST_NOTIFICATIONS")
                && permissionFlow.runtimeRequests.add("android.permission.POST_NOTIFICATIONS")) {
            launch(NOTIFICATIONS, "android.permission.POST_NOTIFICATIONS");
            return;
        }
        showNotificationPermissionDialog();
    }

    /**
     * Asks to open the notification settings when notifications are still off; otherwise the flow
     * goes on to activity recognition when location sharing is on, or to the call check.
     */
    public final void showNotificationPermissionDialog() {
        if (!canShowPermissionPrompt()) {
            return;
        }
        boolean enabled = Build.VERSION.SDK_INT < 33 || granted("android.permission.POST_NOTIFICATIONS");
        if (!enabled && !permissionFlow.runtimeRequests.contains("notification-dialog")) {
            permissionFlow.runtimeRequests.add("notification-dialog");
            activeDialog = new AlertDialog.Builder(this)
                    .setTitle("Уведомления выключены")
                    .setMessage("Без уведомлений вы не узнаете о сообщениях, сигналах и звонках. Разрешите их в настройках приложения.")
                    .setPositiveButton("Открыть настройки", new SettingsDialogClickListener(this, 0))
                    .setNegativeButton("Не сейчас", (dialog, which) -> {
                        activeDialog = null;
                        if (TimelineSupport.isLocationSharingEnabled(this)) {
                            new SettingsDialogClickListener(this, 2).onClick(dialog, which);
                        } else {
                            showCallReadinessDialog();
                        }
                    })
                    .setOnDismissListener(new DialogDismissHandler(this, 0))
                    .show();
            return;
        }
        if (TimelineSupport.isLocationSharingEnabled(this)) {
            requestActivityRecognition();
        } else {
            showCallReadinessDialog();
        }
    }

    /** Activity recognition lets the motion classifier pace location updates. */
    public final void requestActivityRecognition() {
        if (!canShowPermissionPrompt() || permissionRequestInFlight) {
            return;
        }
        if (granted("android.permission.ACTIVITY_RECOGNITION")) {
            requestFineLocation();
            return;
        }
        if (permissionFlow.runtimeRequests.add("android.permission.ACTIVITY_RECOGNITION")) {
            launch(ACTIVITY_RECOGNITION, "android.permission.ACTIVITY_RECOGNITION");
        } else {
            requestFineLocation();
        }
    }

    public final void showActivityRecognitionSettingsDialog() {
        if (!canShowPermissionPrompt()) {
            return;
        }
        activeDialog = new AlertDialog.Builder(this)
                .setTitle("Распознавание активности")
                .setMessage("Без доступа к физической активности геопозиция обновляется реже. Его можно разрешить в настройках приложения.")
                .setPositiveButton("Открыть настройки", new SettingsDialogClickListener(this, 3))
                // The dialog is closing with its own button, so the flow goes on to location (canShowPermissionPrompt
                // would still see it open until its dismissal).
                .setNegativeButton("Продолжить", (dialog, which) -> {
                    activeDialog = null;
                    new SettingsDialogClickListener(this, 4).onClick(dialog, which);
                })
                .setOnDismissListener(new DialogDismissHandler(this, 2))
                .show();
    }

    public final void requestFineLocation() {
        if (!canShowPermissionPrompt() || permissionRequestInFlight) {
            return;
        }
        if (granted("android.permission.ACCESS_FINE_LOCATION")) {
            requestBackgroundLocation();
            return;
        }
        if (permissionFlow.runtimeRequests.add("android.permission.ACCESS_FINE_LOCATION")) {
            launch(LOCATION_PERMISSIONS, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        } else {
            requestBackgroundLocation();
        }
    }

    /** Background location is asked for alone, after a foreground location grant. */
    public final void requestBackgroundLocation() {
        if (!canShowPermissionPrompt() || permissionRequestInFlight) {
            return;
        }
        if (!granted("android.permission.ACCESS_FINE_LOCATION") && !granted("android.permission.ACCESS_COARSE_LOCATION")) {
            return;
        }
        if (!granted("android.permission.ACCESS_BACKGROUND_LOCATION")
                && permissionFlow.runtimeRequests.add("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            launch(BACKGROUND_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION");
            return;
        }
        requestBatteryOptimizationExemption();
    }

    /** Asks the system to exempt the app from battery optimization, then checks calls. */
    public final void requestBatteryOptimizationExemption() {
        PowerManager powerManager = getSystemService(PowerManager.class);
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getPackageName())
                && permissionFlow.runtimeRequests.add("battery-optimization")) {
            try {
                startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + getPackageName())));
                return;
            } catch (RuntimeException e) {
                // No screen for the request on this device: go on to the call check.
            }
        }
        showCallReadinessDialog();
    }

    /** Settings screen that clears the given call blocker; READY opens the app's details. */
    public final Intent buildSettingsIntent(CallReadiness readiness) {
        switch (readiness) {
            case CALL_CHANNEL_BLOCKED:
                return new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                        .putExtra("android.provider.extra.CHANNEL_ID", "klavsutshub-audio-calls-v3");
            case FULL_SCREEN_INTENT_DENIED:
                return new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                        Uri.parse("package:" + getPackageName()));
            case NOTIFICATIONS_DISABLED:
                return new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            default:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + getPackageName()));
        }
    }

    /** Last step: when incoming calls could not take over the screen, offer the settings that fix it. */
    private void showCallReadinessDialog() {
        CallReadiness readiness = ExpiryCalculator.callReadiness(this);
        if (readiness == CallReadiness.READY || !canShowPermissionPrompt()
                || !permissionFlow.runtimeRequests.add("call-readiness")) {
            return;
        }
        settingsDialog = new AlertDialog.Builder(this)
                .setTitle("Входящие звонки")
                .setMessage(readiness == CallReadiness.NOTIFICATIONS_DISABLED
                        ? "Уведомления выключены, поэтому входящий звонок не будет показан."
                        : "Входящий звонок не сможет открыться на весь экран. Разрешите это в настройках.")
                .setPositiveButton("Открыть настройки", new SettingsLaunchClickListener(this, readiness))
                .setNegativeButton("Не сейчас", null)
                .setOnDismissListener(new DialogDismissHandler(this, 1))
                .show();
    }

    private boolean granted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void launch(int kind, String... permissions) {
        permissionRequestInFlight = true;
        requestPermissions(permissions, PERMISSION_REQUEST_BASE + kind);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int kind = requestCode - PERMISSION_REQUEST_BASE;
        Map<String, Boolean> results = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            results.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        if (resultCallbacks.containsKey(requestCode)) {
            resultCallbacks.get(requestCode).accept(results);
            return;
        }
        if (kind < 0 || kind >= permissionCallbacks.length) {
            return;
        }
        if (kind == LOCATION_PERMISSIONS) {
            permissionCallbacks[kind].onActivityResult(results);
        } else {
            permissionCallbacks[kind].onActivityResult(results.containsValue(Boolean.TRUE));
        }
    }

    /**
     * The activity's content: without a signed-in account the sign-in screens (AuthScreenContent:
     * create an account or connect this device), and over everything the launch screen
     * (ComposeContentLambda case 0) inside an AnimatedVisibility that stays until
     * onboardingVisible is cleared.
     */
    private static final class Content implements aa.Function2 {
        private final MainActivity activity;

        Content(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            w0.e0_2 composer = (w0.e0_2) composerArg;
            if (activity.sessionState.getValue() == null) {
                composer.startReplaceGroup(-1086429751);
                Object auth = composer.P();
                if (auth == w0.j_2.a) {
                    auth = new AuthScreenContent(activity.uiScope, new SessionReady(activity),
                            (w0.MutableState) w0.p_2.z(SetupMode.CHOICE), (w0.MutableState) w0.p_2.z(""),
                            (w0.MutableState) w0.p_2.z(Boolean.FALSE), (w0.MutableState) w0.p_2.z(null),
                            AccountRestoreTarget.INSTANCE, (w0.MutableState) w0.p_2.z(null),
                            (w0.MutableState) w0.p_2.z(""), activity, 0);
                    composer.l0(auth);
                }
                ((AuthScreenContent) auth).invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1086429752);
                activity.signedIn((AccountSession) activity.sessionState.getValue()).compose(composer);
                composer.endReplaceGroup();
            }
            boolean launchVisible = Boolean.TRUE.equals(activity.onboardingVisible.getValue());
            o7.TimeUtils.AnimatedVisibility(launchVisible, null, null, null, null,
                    g1.l_2.d(-1412345821, new ComposeContentLambda(0, activity), composer), composer, 196608, 30);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The signed-in screens' holder for this account; a different account gets a new one. */
    private SignedIn signedIn(AccountSession session) {
        if (signedIn == null || !signedIn.repository.cachedState.accountId.equals(session.accountId)
                || !signedIn.repository.cachedState.deviceId.equals(session.deviceId)) {
            if (signedIn != null) {
                signedIn.viewModel.onCleared();
            }
            signedIn = new SignedIn(this, session);
            // An open request that came before the screens were there is acted on now.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::openRequested);
        }
        return signedIn;
    }

    /**
     * A launcher of the signed-in screens: it hands its input to the system, as a permission
     * request (a permission name or a list of them), a content pick (a MIME type: GetContent, or a
     * list of them: OpenDocument), a picture to take into a Uri (TakePicture) or an activity to
     * start (an Intent), and hands the result back to onResult as the contracts give it: each
     * permission asked and whether it was granted, the picked Uri (null when cancelled), whether the
     * picture was taken, or the ActivityResult.
     */
    public Launcher<Object, Object> launcher(String name, java.util.function.Consumer<Object> onResult) {
        int code = nextResultCode++;
        if (onResult != null) {
            resultCallbacks.put(code, onResult);
        }
        // A permission request with a result callback comes back under the launcher's own code.
        int permissionCode = onResult != null ? code : PERMISSION_REQUEST_BASE + PERMISSION_LAUNCHER;
        return new Launcher<>(input -> {
            if (input instanceof String[] && ((String[]) input).length > 0 && ((String[]) input)[0].startsWith("android.permission.")) {
                requestPermissions((String[]) input, permissionCode);
            } else if (input instanceof String && ((String) input).startsWith("android.permission.")) {
                requestPermissions(new String[] {(String) input}, permissionCode);
            } else if (input instanceof String) {
                startForResult(code, "uri", new Intent(Intent.ACTION_GET_CONTENT).setType((String) input).addCategory(Intent.CATEGORY_OPENABLE));
            } else if (input instanceof String[]) {
                startForResult(code, "uri", new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input));
            } else if (input instanceof android.net.Uri) {
                startForResult(code, "picture", new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, (android.net.Uri) input)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } else if (input instanceof Intent) {
                startForResult(code, "result", (Intent) input);
            } else {
                Log.w("MainActivity", "launcher " + name + " cannot start " + input);
            }
        });
    }

    private Launcher<Object, Object> launcher(String name) {
        return launcher(name, null);
    }

    /**
     * A create-document launcher of the signed-in screens (CreateDocument): its input is the file name
     * to suggest, and onResult gets the Uri of the document created (null when cancelled).
     */
    public d.o_2 documentLauncher(java.util.function.Consumer<Object> onResult) {
        int code = nextResultCode++;
        resultCallbacks.put(code, onResult);
        return new d.o_2(name -> startForResult(code, "uri", new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_TITLE, (String) name)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int[] codes = new int[resultKinds.size()];
        String[] kinds = new String[resultKinds.size()];
        int i = 0;
        for (Map.Entry<Integer, String> entry : resultKinds.entrySet()) {
            codes[i] = entry.getKey();
            kinds[i++] = entry.getValue();
        }
        outState.putIntArray("result_codes", codes);
        outState.putStringArray("result_kinds", kinds);
    }

    private void startForResult(int code, String kind, Intent intent) {
        resultKinds.put(code, kind);
        try {
            startActivityForResult(intent, code);
        } catch (android.content.ActivityNotFoundException none) {
            Log.w("MainActivity", "nothing handles " + intent, none);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        java.util.function.Consumer<Object> callback = resultCallbacks.get(requestCode);
        String kind = resultKinds.get(requestCode);
        if (callback == null || kind == null) {
            return;
        }
        boolean ok = resultCode == RESULT_OK;
        switch (kind) {
            case "uri":
                callback.accept(ok && data != null ? data.getData() : null);
                break;
            case "picture":
                callback.accept(ok);
                break;
            default:
                callback.accept(new g.a_2(resultCode, data));
                break;
        }
    }

    /** The signed-in screens' view model, or null while no account is signed in. */
    public PttViewModel chatViewModel() {
        return signedIn != null ? signedIn.viewModel : null;
    }

    /**
     * The signed-in screens (ShareSessionContent around the main scaffold CallScreenContent) and
     * what they work with: the account's repository, the view model and the states and launchers
     * that the scaffold, its settings sheet and dialogs keep. Argument meanings are read from
     * CallScreenContent, ModalSheetContent and ContactScreenContent2, which receive them.
     */
    private static final class SignedIn {
        final MainActivity activity;
        final ChatRepository repository;
        final PttViewModel viewModel;
        final android.content.SharedPreferences uiPreferences;
        final NotificationPrefs notificationPrefs;
        final RingtonePlayer ringtonePlayer;
        final VibrationHelper vibrationHelper;
        final RingtoneSettingsStore ringtoneSettings;
        final CallRingtonePlayer callRingtonePlayer;
        final t0.CallSheetStyle sheetState = new t0.CallSheetStyle();
        // Scaffold flags: profile editor dialog, contact search screen, the settings sheet's
        // group-info, photo-picker and chat-storage pages, the settings sheet itself.
        final w0.MutableState2 profileEditorOpen = state(Boolean.FALSE);
        final w0.MutableState2 contactSearchOpen = state(Boolean.FALSE);
        final w0.MutableState2 groupInfoOpen = state(Boolean.FALSE);
        final w0.MutableState2 photoPickerOpen = state(Boolean.FALSE);
        final w0.MutableState2 chatStorageOpen = state(Boolean.FALSE);
        final w0.MutableState2 settingsOpen = state(Boolean.FALSE);
        /** The call overlay is shown in full (true) or as the compact bar. */
        final w0.MutableState2 callExpanded = state(Boolean.TRUE);
        final w0.MutableState2 lightTheme;
        final w0.MutableState2 textScale;
        final w0.MutableState2 detailOwnerId = state(null);
        final w0.MutableState2 noticeState = state(null);
        final w0.MutableState2 durationRow = state(null);
        final w0.MutableState2 pttLabel = state("");
        final w0.MutableState2 profileAvatar = state(null);
        final w0.MutableState2 groupAvatar = state(null);
        // The settings sheet's values, in the order ModalSheetContent takes them.
        /** The alert sound's URI and its name (DeviceActionFunction kind 1: from the catalog or the ringtone, else the default's). */
        final w0.MutableState2 accountName;
        final w0.MutableState2 accountEmail;
        final w0.MutableState2 avatarScale;
        /** The call ringtone's URI (the ringtone picker's and the ringtone volume's state). */
        final w0.MutableState2 shareEnabled;
        // The seven notification switches (the overlay card's is locationVisible).
        final w0.MutableState2 typingIndicator;
        final w0.MutableState2 notificationsOn;
        final w0.MutableState2 readReceipts;
        final w0.MutableState2 onlineStatus;
        final w0.MutableState2 locationVisible;
        final w0.MutableState2 pinned;
        final w0.MutableState2 archived;
        final w0.MutableState2 muted;
        final w0.MutableState2 locationShared;
        final w0.MutableState2 sliderValue;
        final w0.MutableState2 silenced;
        final w0.MutableState2 ringtoneScale;
        final w0.MutableState2 subscription;
        /** The draw-over-apps permission that the overlay card switch needs; read again on resume. */
        final w0.MutableState2 locked;
        final w0.MutableState2 highlighted = state(Boolean.FALSE);
        /** The call ringtone's title. */
        final w0.MutableState2 statusText;
        /** The ringtone picker's result (the ringtone, its title and a preview at the ringtone volume). */
        final app.chat2.SettingsActionHandler ringtonePicked;
        final w0.MutableState2 selectedTab = state(null);
        final w0.MutableState2 pendingEdits = state(null);
        final w0.MutableState2 retryState = state(null);
        /** An account deletion is running (RecoveryCodeSubmitAction's flag). */
        final w0.w0_2 accountDeleting = (w0.w0_2) w0.p_2.z(false);
        /** Ends the shown session once the server has ended it (AlertSoundTask kind 1), with the account deletion's states. */
        final app.chat3.RecordingStartLauncher sessionEnded;
        final Launcher<Object, Object> profilePhotoLauncher;
        final Launcher<Object, Object> cardBackgroundLauncher;
        final Launcher<Object, Object> alertSoundLauncher;
        final Launcher<Object, Object> shareCardLauncher;
        final Launcher<Object, Object> soundFileLauncher;
        final Launcher<Object, Object> notificationLauncher;
        final Launcher<Object, Object> blockLauncher;
        final Launcher<Object, Object> locationLauncher;
        final Launcher<Object, Object> exportLauncher;
        final Launcher<Object, Object> reportLauncher;

        SignedIn(MainActivity activity, AccountSession session) {
            this.activity = activity;
            // The app's one repository, which the polling service's syncs and wakes keep current.
            this.repository = SignalPollingService.repository(activity, session);
            this.viewModel = new PttViewModel(activity.getApplication(), repository);
            this.uiPreferences = activity.getSharedPreferences("klavsutshub_ui", MODE_PRIVATE);
            this.notificationPrefs = new NotificationPrefs(activity);
            this.ringtonePlayer = new RingtonePlayer(activity);
            this.vibrationHelper = new VibrationHelper(activity);
            this.ringtoneSettings = new RingtoneSettingsStore(activity);
            this.callRingtonePlayer = new CallRingtonePlayer(activity);
            this.ringtoneScale = state(ringtoneSettings.loadSettings().volume);
            this.shareEnabled = state(ringtoneSettings.loadSettings().ringtoneUri);
            this.statusText = (w0.MutableState2) new app.chat3.DeviceActionFunction(activity,
                    (androidx.compose.runtime.MutableState) shareEnabled, 2).invoke();
            this.ringtonePicked = new app.chat2.SettingsActionHandler(ringtoneSettings, callRingtonePlayer, shareEnabled,
                    activity.getApplicationContext(), statusText, ringtoneScale, 1);
            // The notification switches start from what was saved (FieldValueProvider kinds 0 to 6).
            app.alert.MessageNotificationOptions options = notificationPrefs.current();
            this.typingIndicator = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 0).invoke();
            this.notificationsOn = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 1).invoke();
            this.locationVisible = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 2).invoke();
            this.pinned = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 3).invoke();
            this.archived = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 4).invoke();
            this.readReceipts = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 5).invoke();
            this.onlineStatus = (w0.MutableState2) new app.chat3.FieldValueProvider(options, 6).invoke();
            this.locked = state(android.provider.Settings.canDrawOverlays(activity));
            // The sheet's sound switches and sliders start from what was saved (PreferenceSupplier kinds 0 to 5).
            this.muted = (w0.MutableState2) new app.chat3.PreferenceSupplier(uiPreferences, 0).invoke();
            this.locationShared = (w0.MutableState2) new app.chat3.PreferenceSupplier(uiPreferences, 1).invoke();
            this.silenced = (w0.MutableState2) new app.chat3.PreferenceSupplier(uiPreferences, 2).invoke();
            this.avatarScale = (w0.MutableState2) new app.chat3.PreferenceSupplier(uiPreferences, 3).invoke();
            this.accountName = (w0.MutableState2) new app.chat3.PreferenceSupplier(uiPreferences, 4).invoke();
            this.accountEmail = (w0.MutableState2) new app.chat3.DeviceActionFunction(activity,
                    (androidx.compose.runtime.MutableState) accountName, 1).invoke();
            this.sliderValue = (w0.MutableState2) new app.chat3.PreferenceSupplier(uiPreferences, 5).invoke();
            this.subscription = state(app.alert.PollingServiceController.readNotificationStatus(activity));
            this.lightTheme = state(uiPreferences.getBoolean("light_theme", false));
            this.textScale = state(ModeLookup.findByCode(uiPreferences.getInt("message_text_scale_percent", 100)));
            // A picked profile photo or card background is decoded into the state whose dialog saves it
            // (UriPickerCallback kinds 3 and 2: BitmapPayloadHandler kinds 1 and 0).
            this.profilePhotoLauncher = activity.launcher("profile-photo",
                    uri -> new app.chat3.UriPickerCallback(activity.uiScope, activity, (w0.w0_2) groupAvatar, 3).f(uri));
            this.cardBackgroundLauncher = activity.launcher("card-background",
                    uri -> new app.chat3.UriPickerCallback(activity.uiScope, activity, (w0.w0_2) profileAvatar, 2).f(uri));
            // The alert sound picker's result and a sound file become the alert sound (RingtoneSelector's
            // picker form; StateActionHandler kind 4 imports the file); a cancelled pick changes nothing.
            this.alertSoundLauncher = activity.launcher("alert-sound", result -> new app.chat3.RingtoneSelector(uiPreferences,
                    ringtonePlayer, (w0.MutableState) accountName, activity, (w0.MutableState) accountEmail, (w0.MutableState) avatarScale).invoke(result));
            this.soundFileLauncher = activity.launcher("sound-file", uri -> {
                if (uri != null) {
                    new app.call.StateActionHandler(activity.uiScope, activity, uiPreferences, ringtonePlayer, (w0.MutableState) accountName,
                            (w0.MutableState) accountEmail, (w0.MutableState) avatarScale, 4).invoke(uri);
                }
            });
            // The ringtone picker, whose result the settings keep (SettingsActionHandler kind 1).
            this.shareCardLauncher = activity.launcher("share-card", result -> ringtonePicked.invoke(result));
            this.notificationLauncher = activity.launcher("notifications");
            this.blockLauncher = activity.launcher("block");
            this.locationLauncher = activity.launcher("location", result -> overlayPermissionReturned());
            this.exportLauncher = activity.launcher("export");
            this.reportLauncher = activity.launcher("report");
            this.sessionEnded = new app.chat3.RecordingStartLauncher((la.y_2) () -> activity.uiContext, new AccountSessionStore(activity), session,
                    activity, accountDeleting, (w0.w0_2) retryState, activity.getApplication(), activity.sessionState, (w0.w0_2) state(Boolean.FALSE));
        }

        /** The overlay permission page's result finishes turning the overlay card on when the switch asked for it. */
        private void overlayPermissionReturned() {
            if (Boolean.TRUE.equals(pendingEdits.getValue())) {
                pendingEdits.setValue(Boolean.FALSE);
                locked.setValue(android.provider.Settings.canDrawOverlays(activity));
                if (Boolean.TRUE.equals(locked.getValue())) {
                    new app.chat2.SettingsActionHandler(notificationPrefs, activity, locationLauncher, locationVisible, locked, pendingEdits, 2).invoke(Boolean.TRUE);
                }
            }
        }

        /** The contact's name as the contact list shows it, or the owner id. */
        private static String senderName(FamilyRoomState room, String ownerId) {
            for (Object item : room.contacts) {
                if (((ContactInfo) item).ownerId.equals(ownerId) && ((ContactInfo) item).ownerLabel != null) {
                    return ((ContactInfo) item).ownerLabel;
                }
            }
            return ownerId;
        }

        private static w0.MutableState2 state(Object initial) {
            return (w0.MutableState2) w0.p_2.z(initial);
        }

        /** Composes ShareSessionContent with the view model's current state. */
        void compose(w0.e0_2 composer) {
            w0.MutableState2 roomState = w0.p_2.n(viewModel.accountFlow, composer);
            w0.MutableState2 selectedOwner = w0.p_2.n(viewModel.selectedOwnerIdFlow, composer);
            w0.MutableState2 screen = w0.p_2.n(viewModel.screenFlow, composer);
            w0.MutableState2 callState = w0.p_2.n(AudioCallManager.stateFlow, composer);
            // The settings sheet reads the appearance and location privacy states and the call readiness.
            w0.MutableState2 appearance = w0.p_2.n(viewModel.errorFlow, composer);
            w0.MutableState2 locationPrivacy = w0.p_2.n(viewModel.timerFlow, composer);
            w0.State readiness = (w0.State) w0.p_2.r((aa.a_2) () -> ExpiryCalculator.callReadiness(activity));
            // The open conversation counts as visible (SelectionUpdateContinuation kind 0) while the window has
            // focus, no settings sheet covers it, its tab is shown and a contact is selected; its messages are then read.
            runtime.Composables.launchedEffect(new Object[] {activity.windowFocused.getValue(), settingsOpen.getValue(), screen.getValue(),
                    selectedOwner.getValue()}, new app.chat3.SelectionUpdateContinuation(viewModel, activity.windowFocused,
                    (w0.w0_2) settingsOpen, (w0.w0_2) screen, (w0.w0_2) selectedOwner, null, 0), composer);
            // A 401 for this device (AuthRecovery's listener, DispatchLambda kind 25) ends the shown session.
            w0.p_2.d(repository.cachedState, sessionEnded, new app.dispatch.DispatchLambda(25, repository.cachedState,
                    (functions.Action) sessionEnded::a), composer);
            FamilyRoomState room = (FamilyRoomState) roomState.getValue();
            String ownerId = (String) selectedOwner.getValue();
            ContactInfo selected = null;
            for (Object item : room.contacts) {
                if (((ContactInfo) item).ownerId.equals(ownerId)) {
                    selected = (ContactInfo) item;
                    break;
                }
            }
            ContactInfo contact = selected;
            // The attention dialog shows the active signal that this account received, with its kind and sender.
            app.chat2.SignalEvent received = room.activeSignal != null && ba.k_2.b(room.activeSignal.recipientOwnerId, room.currentOwnerId)
                    ? room.activeSignal : null;
            String receivedText = received == null ? null : senderName(room, received.senderOwnerId) + ": "
                    + (received.type == app.chat2.CallAction.ARE_YOU_OK ? "Ты в порядке?" : "Позвони мне");
            w0.State mapEnabled = (w0.State) w0.p_2.r((aa.a_2) () -> contact != null && contact.locationVisibleToCurrentAccount);
            // One pane below 720 dp of width: the banners give way to an open conversation.
            boolean compact = activity.getResources().getConfiguration().screenWidthDp < 720;
            new ShareSessionContent(ChatComponents.palette, viewModel,
                    profileEditorOpen, contactSearchOpen, groupInfoOpen, photoPickerOpen, chatStorageOpen, settingsOpen,
                    sheetState, received, receivedText,
                    (aa.a_2) () -> {
                        AudioCallManager.instance.acceptCall(activity);
                        return kotlin.Unit.INSTANCE;
                    },
                    callExpanded, callState, compact, uiPreferences,
                    detailOwnerId, selectedOwner, screen, roomState, lightTheme, textScale, noticeState, durationRow,
                    (aa.Callback) owner -> {
                        viewModel.selectOwner((String) owner);
                        return kotlin.Unit.INSTANCE;
                    },
                    // The PTT tab plays on each new count of PLAY_PTT (SyncWorker case 0).
                    activity, selected, room.activeSignal, activity.pendingActivityEvents.g(),
                    (aa.e_2) (first, second) -> kotlin.Unit.INSTANCE,
                    mapEnabled, pttLabel,
                    // The account sheet's callbacks (SettingsScreens.GroupInfoSheet): deleting the account
                    // (RecoveryCodeSubmitAction, which takes its completion as an aa.c_2; success clears sessionState);
                    // loading the devices (DeviceRequestContinuation's list mode, off the main thread); removing another
                    // device (DeviceRemoveDialog's) by its id (ScreenContent kind 1); signing this device out
                    // (ComposeEffectLambda kind 2), then locally.
                    (aa.f_2) (nickname, code, complete) -> new app.chat3.RecoveryCodeSubmitAction((la.y_2) () -> activity.uiContext,
                            repository.cachedState, activity, (aa.a_2) () -> kotlin.Unit.INSTANCE, accountDeleting, new AccountSessionStore(activity),
                            activity.getApplication(), viewModel, activity.sessionState, (w0.w0_2) retryState, (w0.w0_2) state(Boolean.FALSE))
                            .d(nickname, code, (aa.c_2) ((kotlin.jvm.functions.Function1) complete)::invoke),
                    (aa.Callback) complete -> {
                        new Thread(() -> {
                            Object devices;
                            try {
                                devices = new app.chat2.DeviceRequestContinuation(repository.sender, repository.cachedState, null, 0).r(kotlin.Unit.INSTANCE);
                            } catch (Throwable error) {
                                devices = error;
                            }
                            Object result = devices;
                            AccountSessionStore.post(() -> ((aa.Callback) complete).invoke(result));
                        }).start();
                        return kotlin.Unit.INSTANCE;
                    },
                    (aa.e_2) (device, complete) -> new app.ui.dialog.ScreenContent(activity.uiScope, activity.getApplication(),
                            repository.cachedState, new data.DeviceApi(repository.getBaseUrl()), 1).invoke(((app.chat2.AccountDeviceInfo) device).id,
                            // The dialog's completion takes a kotlin.Result.
                            (aa.Callback) result -> {
                                c.l_2.A(((m9.Result) result).value, (kotlin.jvm.functions.Function1) complete);
                                return kotlin.Unit.INSTANCE;
                            }),
                    (aa.Callback) complete -> new app.call.ui.ComposeEffectLambda((coroutines.CoroutineScope) () -> activity.uiContext,
                            activity.getApplication(), repository.cachedState, repository.sender, 2).invoke((functions.Callback) result -> {
                                // A device signed out on the server drops its local session and keys (SyncWorker kind 9),
                                // clears the account's local areas (the account cleanup plan, off the main thread as the account
                                // deletion runs it) and then goes back to the sign-in screens.
                                if (!(((m9.Result) result).value instanceof kotlin.Result.Failure)) {
                                    TimelineSupport.runSynchronized(new SyncWorker(9, new AccountSessionStore(activity), activity));
                                    new Thread(() -> {
                                        app.chat3.AccountSessionsKt.wipeLocalData(activity);
                                        activity.runOnUiThread(() -> activity.sessionState.setValue(null));
                                    }).start();
                                }
                                return ((kotlin.jvm.functions.Function1) complete).invoke(result);
                            }), false, false, false,
                    profilePhotoLauncher, cardBackgroundLauncher, accountName, accountEmail, uiPreferences, ringtonePlayer,
                    avatarScale, alertSoundLauncher, shareCardLauncher, shareEnabled, soundFileLauncher, typingIndicator,
                    notificationPrefs, notificationLauncher, blockLauncher, notificationsOn, readReceipts, onlineStatus,
                    locationVisible, locationLauncher, pinned, archived, exportLauncher, muted, locationShared,
                    vibrationHelper, sliderValue, silenced, reportLauncher, ringtoneScale, ringtoneSettings,
                    callRingtonePlayer, appearance, locationPrivacy, subscription, locked, highlighted, statusText,
                    readiness, selectedTab, pendingEdits, retryState, profileAvatar, groupAvatar)
                    .invoke(composer, 0);
        }
    }

    /**
     * Sign-in finished: the created or restored session is saved (SyncWorker case 10) and the stored
     * session is read again, which leaves the sign-in screens.
     */
    private static final class SessionReady implements aa.Function1 {
        private final MainActivity activity;

        SessionReady(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object account) {
            AccountSession session = account instanceof app.chat2.CreatedAccount
                    ? ((app.chat2.CreatedAccount) account).session : (AccountSession) account;
            TimelineSupport.runSynchronized(new SyncWorker(10, new AccountSessionStore(activity), session));
            activity.sessionState.setValue(new AccountSessionStore(activity).getSession());
            PollingServiceController.startServiceForVisibleApp(activity);
            return kotlin.Unit.INSTANCE;
        }
    }
}
