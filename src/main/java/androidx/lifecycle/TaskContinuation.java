/*
 * Holds 24 small, unrelated task bodies in one class, and caseIndex picks which one an instance
 * runs. o builds a fresh instance for the same index: single-object tasks store the incoming value
 * as subject, and two-object tasks copy their stored subject and captured. e calls o and then r
 * with Unit, and r runs the body for the index, in some cases through one of the private helpers.
 * The bodies cover call service state, call telemetry and quality tracking, account registration
 * with a sealed identity bundle, update checks and APK download, read receipts, preference key
 * checks, importing a sound into the media store and several small UI state updates. subject and
 * captured are the only state of an instance, and several bodies also read or write static state
 * on AudioCallManager or state on the repository they are given.
 */
package androidx.lifecycle;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.rennolia.app.call.AudioCallForegroundService;

import app.call.ui.b2_2;

import app.call.ActionCallback;
import app.call.ApiClient;
import app.call.AudioCallManager;
import app.call.AudioCallState;
import app.call.AudioCallTelemetryEvent;
import app.call.AudioCallUiState;
import app.call.AudioRoute;
import app.call.DelegatingConsumer;
import app.call.CallDisplayBitrates;
import app.call.CallEngine;
import app.call.PendingCallObservation;
import app.call.CallSessionManager;
import app.call.CallTelemetryBitrates;
import app.call.CallTimer;
import app.call.CallEffects;
import app.call.ConnectionQuality;
import app.call.ConnectionType;
import app.call.CallEventHandler;
import call.InFlightFlag;
import app.call.CallServiceStopper;
import app.call.SignalingFailed;
import app.call.UiActionFunction;
import app.call.WebRtcAudioCallStats;

import app.chat2.AccountIdentity;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.ApkPartialStore;
import app.chat2.AppUpdate;
import app.chat2.ApkIdentity;
import app.chat2.AppUpdateInfo;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import app.chat2.ChatSyncCallable;
import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;
import app.chat2.CreatedAccount;
import app.chat2.FamilyRoomState;
import app.chat2.AppUpdatePackageIdentity;
import app.chat2.KeyCrypto;
import app.chat2.OperationState;
import app.chat2.AppSignatureVerifier;
import app.chat2.ProtocolSupport;
import app.chat2.RepositoryHandler;
import app.chat2.SignalEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import la.m1_2;

import app.ui.transition.t1_2;
import app.ui.transition.u1_2;

import app.tracking.TrackingMath;
import session.SessionRequest;

import api.SessionApiClient;

import app.chat3.BooleanStateHolder;
import app.chat3.ChatComponents;
import app.chat3.FamilyPalette;
import app.chat3.ImportedNotificationSound;
import app.chat3.PeerProfileState;
import app.chat3.PeerSession;
import app.chat3.PlayerScreens;
import app.chat3.PttAudioRecorder;
import app.chat3.PttViewModel;

import org.json.JSONObject;

import androidx.datastore.preferences.core.Preferences;

import w0.k2_2;
import w0.l2_2;

public final class TaskContinuation extends s9.i_2 implements aa.e_2 {
  /**
   * Selects the branch in e, o and r. The values 0 to 22 have their own cases, and any other
   * value, such as the 23 set by the two-argument constructor, takes the default branches.
   */
  public final int caseIndex;
  /**
   * Fixed when the task is created. Its type depends on caseIndex, for example a Uri for 20 or a
   * ContactLink for 21, and each body casts it back to that type.
   */
  public final Object captured;
  /**
   * Holds the value given to o or the first object passed to the four-argument constructor. It is
   * not final because o assigns it after construction for the single-object cases.
   */
  public Object subject;

  /**
   * Builds a default-case task. caseIndex 23 matches no numbered case, so e, o and r all use their
   * default branches. block must also be an s9.i_2, or the cast throws ClassCastException.
   */
  public TaskContinuation(aa.e_2 block, q9.c_2 continuation) {
    super(2, continuation);
    caseIndex = 23;
    captured = (s9.i_2) block;
  }

  /**
   * Case 10 body. It queries the update endpoint, writes the parsed AppUpdateInfo into the
   * repository state and, in the finally block, clears the repository's update-check flag.
   * Anything thrown inside the inner try is passed to c8.b_2.q, a non-null Throwable from m9.m_2.a
   * is only logged as a warning, and the method returns Unit either way.
   */
  private final Object checkAppUpdate(Object result) {
    ChatRepository repository = (ChatRepository) this.captured;
    la.y_2 scope = (la.y_2) subject;
    c8.b_2.M(result);
    try {
      ChatRepository server = (ChatRepository) this.captured;
      Object outcome;
      try {
        // The query reports this build as version code 158. The same code and name serve as
        // defaults below when the response leaves those fields out.
        JSONObject json = ChatRepository.requestJson(server,
            "/v1/app/update?platform=android&version_code=158&version_name=1.5.53", null, null, null, null, 254);
        int latestCode = json.optInt("latest_version_code", 158);
        String latestName = json.optString("latest_version_name", "1.5.53");
        ba.k_2.e(latestName, "optString(...)");
        boolean available;
        // available is true only when the server says so and latestCode is greater than 158. For
        // example, available=true with latest_version_code 158 still gives false, and 159 gives
        // true.
        if (json.optBoolean("available", false)) {
          AppUpdate updater = AppUpdate.INSTANCE;
          if ((latestCode > 158L ? 1 : 0) != 0) {
            available = true;
          } else {
            available = false;
          }
        } else {
          available = false;
        }
        // apk_url, sha256 and release_notes are each replaced by null when ja.h_2.k0 returns true
        // for them, so AppUpdateInfo receives null instead of those strings.
        String rawApkUrl = json.optString("apk_url");
        ba.k_2.c(rawApkUrl);
        String apkUrl = !ja.h_2.k0(rawApkUrl) ? rawApkUrl : null;
        String rawSha256 = json.optString("sha256");
        ba.k_2.c(rawSha256);
        String sha256 = !ja.h_2.k0(rawSha256) ? rawSha256 : null;
        boolean mandatory = json.optBoolean("mandatory", false);
        String rawNotes = json.optString("release_notes");
        ba.k_2.c(rawNotes);
        String notes = !ja.h_2.k0(rawNotes) ? rawNotes : null;
        AppUpdateInfo info = new AppUpdateInfo(latestCode, latestName, available, apkUrl, sha256, mandatory, notes);
        // The new state is a copy of the current FamilyRoomState with info in its update slot. The
        // remaining arguments are null, and the bitmask passed to copy$default marks which of them
        // keep their current value.
        outcome = server.api.l(state -> FamilyRoomState.copy$default((FamilyRoomState) state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, info, null, 0L, null, null, 0x1EFFFFFE));
      } catch (Throwable e) {
        outcome = c8.b_2.q(e);
      }
      Throwable failure = m9.m_2.a(outcome);
      // A failure never reaches the caller. The flag in the finally block is still cleared, so a
      // later check is not blocked.
      if (failure != null) {
        Log.w("AcmeRelayServer", "App update check failed", failure);
      }
    } finally {
      InFlightFlag flag;
      // Setting active to false under the flag's own monitor lets the next check start. The
      // finally block makes this happen even when the request, the state update or the logging
      // throws.
      InFlightFlag guard = flag = repository.updateCheckFlag;
      synchronized (flag) {
        guard.active = false;
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Case 16 body. It clears the selected message id when no message in the current list has that
   * id. A null selection is left alone, and an empty list always clears a non-null selection.
   */
  private final Object clearStaleSelection(Object result) {
    c8.b_2.M(result);
    w0.w0_2 selectedId = (w0.w0_2) this.captured;
    FamilyPalette palette = ChatComponents.palette;
    if ((String) selectedId.getValue() != null) {
      List messages = (List) subject;
      search: {
        if (!messages.isEmpty()) {
          Iterator iterator = messages.iterator();
          // Each pass takes the next message and stops as soon as its id equals the selection,
          // returning Unit with the selection kept. Running out of messages breaks out of the
          // search block to the clearing step.
          do {
            if (!iterator.hasNext()) {
              break search;
            }
          } while (!ba.k_2.b(((ChatMessage2) iterator.next()).id, (String) selectedId.getValue()));
          return kotlin.Unit.INSTANCE;
        }
      }
      // The selected message is gone from the list
      selectedId.setValue(null);
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Case 18 body. It reads the current float from scaleState and writes the bounded, rounded value
   * into recorder.gainScale, so each run copies the latest state into the recorder.
   */
  private final Object updateTextScale(Object result) {
    c8.b_2.M(result);
    PttAudioRecorder recorder = (PttAudioRecorder) subject;
    w0.b1_2 scaleState = (w0.b1_2) this.captured;
    FamilyPalette palette = ChatComponents.palette;
    float scale = scaleState.g();
    // Clamp to 0.5..1.5 and round to one decimal place
    recorder.gainScale.set(da.a_2.C(cb.l_2.j(scale, 0.5F, 1.5F) * 10.0F) / 10.0F);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Case 20 body. It copies the audio at sourceUri into a new notification-sound entry of the
   * shared audio collection and returns an ImportedNotificationSound with the new Uri and file
   * name. If anything fails after the insert, the new entry is deleted before the exception is
   * passed on, so no half-written entry is left behind.
   */
  private final Object saveAudioToMediaStore(Object result) throws IOException {
    try {
      c8.b_2.M(result);
      Context appContext = ((Context) subject).getApplicationContext();
      ba.k_2.e(appContext, "getApplicationContext(...)");
      Uri sourceUri = (Uri) this.captured;
      Integer flagOn = 1;
      ba.k_2.f(sourceUri, "sourceUri");
      ContentResolver resolver = appContext.getContentResolver();
      // Only the display name column is requested. A null cursor, a cursor with no rows, a null
      // name and a name for which ja.h_2.k0 returns true all lead to the timestamped fallback
      // name.
      Cursor cursor = resolver.query(sourceUri, new String[]{"_display_name"}, null, null, null);
      String displayName;
      named: {
        if (cursor != null) {
          try {
            if (cursor.moveToFirst()) {
              displayName = cursor.getString(0);
            } else {
              displayName = null;
            }
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              t4.k_2.b(cursor, e);
            }
          }
          cursor.close();
          if (displayName != null) {
            if (ja.h_2.k0(displayName)) {
              displayName = null;
            }
            if (displayName != null) {
              break named;
            }
          }
        }
        displayName = "SunnyDove-" + System.currentTimeMillis() + ".ogg";
      }
      // Every character other than ASCII letters, the escaped letter ranges, digits, dot,
      // underscore, space and hyphen becomes an underscore. For example, a/b:c.ogg becomes
      // a_b_c.ogg.
      Pattern pattern = Pattern.compile("[^A-Za-z\u0410-\u042f\u0430-\u044f\u0401\u04510-9._ -]");
      ba.k_2.e(pattern, "compile(...)");
      ba.k_2.f(displayName, "input");
      String sanitized = pattern.matcher(displayName).replaceAll("_");
      ba.k_2.e(sanitized, "replaceAll(...)");
      // The sanitised name goes through ja.h_2.v0 with 120. If ja.h_2.k0 returns true for the
      // result, a new timestamped name is used instead.
      String fileName = ja.h_2.v0(120, sanitized);
      if (ja.h_2.k0(fileName)) {
        fileName = "SunnyDove-" + System.currentTimeMillis() + ".ogg";
      }
      // The type reported for the source is kept only when ja.o_2.Y accepts its lower-cased form
      // with the prefix audio/. Otherwise, or when no type is reported, audio/ogg is used.
      String mimeType = resolver.getType(sourceUri);
      if (mimeType != null) {
        Locale locale = Locale.ROOT;
        ba.k_2.e(locale, "ROOT");
        String lowered = mimeType.toLowerCase(locale);
        ba.k_2.e(lowered, "toLowerCase(...)");
        if (!ja.o_2.Y(lowered, "audio/", false)) {
          mimeType = null;
        }
        if (mimeType == null) {
          mimeType = "audio/ogg";
        }
      } else {
        mimeType = "audio/ogg";
      }
      // is_notification set to 1 marks the new entry as a notification sound. The same Integer is
      // reused below for is_pending.
      ContentValues values = new ContentValues();
      values.put("_display_name", fileName);
      values.put("mime_type", mimeType);
      values.put("is_notification", flagOn);
      int sdkInt = Build.VERSION.SDK_INT;
      // From API 29 on, the entry goes into a subfolder of the notifications directory and starts
      // out pending. Older releases get neither column.
      if (sdkInt >= 29) {
        values.put("relative_path", Environment.DIRECTORY_NOTIFICATIONS + "/Sunny Dove");
        // Keep the entry hidden until the copy has finished
        values.put("is_pending", flagOn);
      }
      // API 29 and later insert into the audio collection of the primary external volume, and
      // older releases use EXTERNAL_CONTENT_URI.
      Uri target = resolver.insert(sdkInt >= 29 ? MediaStore.Audio.Media.getContentUri("external_primary")
          : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
      // A null Uri means the resolver refused the insert. Nothing has been created yet, so nothing
      // is deleted before the throw.
      if (target == null) {
        throw new IllegalStateException("Android \u043d\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u043b \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0437\u0432\u0443\u043a \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u0443\u044e \u0431\u0438\u0431\u043b\u0438\u043e\u0442\u0435\u043a\u0443");
      }
      InputStream input;
      Throwable failure;
      // If the source cannot be opened, the inserted entry is removed before the error propagates.
      try {
        input = resolver.openInputStream(sourceUri);
      } catch (Throwable e) {
        failure = e;
        resolver.delete(target, null, null);
        throw failure;
      }
      Throwable copyFailure;
      // The copy block either returns the finished sound or breaks out with copyFailure set. The
      // code after the block passes the input to t4.k_2.b, deletes the entry and throws.
      copy: {
        OutputStream output;
        try {
          // A null input stream is turned into an exception here, so it goes through the same
          // cleanup as any other copy failure.
          if (input == null) {
            throw new IllegalArgumentException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b");
          }
          output = resolver.openOutputStream(target, "w");
        } catch (Throwable e) {
          copyFailure = e;
          break copy;
        }
        try {
          if (output == null) {
            throw new IllegalArgumentException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0439 \u0437\u0432\u0443\u043a\u043e\u0432\u043e\u0439 \u0444\u0430\u0439\u043b");
          }
          // The input and output are passed to t4.f_2.c. If it throws, the output and the error go
          // to t4.k_2.b, and the resulting throwable becomes copyFailure.
          t4.f_2.c(input, output);
        } catch (Throwable e) {
          try {
            throw e;
          } catch (Throwable rethrown) {
            try {
              t4.k_2.b(output, e);
              throw rethrown;
            } catch (Throwable closeFailure) {
              copyFailure = closeFailure;
              break copy;
            }
          }
        }
        // The output is closed before is_pending is cleared, so all bytes are written by the time
        // the entry stops being pending.
        try {
          output.close();
        } catch (Throwable e) {
          copyFailure = e;
          break copy;
        }
        try {
          input.close();
          // Setting is_pending to 0 publishes the entry on API 29 and later. On older releases the
          // entry was never pending, so no update is needed.
          if (sdkInt >= 29) {
            ContentValues published = new ContentValues();
            published.put("is_pending", Integer.valueOf(0));
            resolver.update(target, published, null, null);
          }
          return new ImportedNotificationSound(target, fileName);
        } catch (Throwable e) {
          failure = e;
          resolver.delete(target, null, null);
          throw failure;
        }
      }
      try {
        throw copyFailure;
      } catch (Throwable e) {
        try {
          t4.k_2.b(input, copyFailure);
          throw e;
        } catch (Throwable closeFailure) {
          failure = closeFailure;
        }
      }
      // Reached only after a copy failure. The partly written entry is removed and the failure is
      // thrown to the caller.
      resolver.delete(target, null, null);
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Case 21 body. It asks the view model's repository to remove the captured contact link and
   * returns whatever updateLink returns. A view model without a session throws
   * IllegalStateException before any request is made.
   */
  private final Object removeContact(Object result) {
    c8.b_2.M(result);
    ChatRepository repository = ((PttViewModel) subject).session;
    if (repository == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return repository.updateLink((ContactLink) captured, ContactRequestAction.REMOVE);
  }

  /**
   * Closes the peer profile (resets the peer session) once its contact has been removed.
   */
  private final Object dispatchStateChange(Object result) {
    c8.b_2.M(result);
    k2_2 profileState = (w0.w0_2) this.captured;
    l2_2 localProfile = PlayerScreens.defaultLocal;
    if (((PeerProfileState) profileState.getValue()).removed) {
      ((PeerSession) subject).reset();
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Entry point of every task: it builds a fresh instance through o and runs its body with Unit.
   * Cases 0 to 4, 8 to 10, 13, 15 to 19 and 22 discard the result of r and return Unit. Cases 5,
   * 6, 7, 11, 12, 14, 20, 21 and the default return the result of r, for example a Boolean for 5
   * or a CreatedAccount for 7.
   */
  @Override
  public final Object e(Object value, Object continuation) {
    switch (caseIndex) {
      case 0:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 1:
        {
          TaskContinuation task = (TaskContinuation) o((AudioCallUiState) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 2:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 3:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 4:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 5:
        {
          // The value arrives boxed as a Number and is passed on as a long. o for case 5 ignores
          // it and builds the task from the stored subject and captured.
          long longValue = ((Number) value).longValue();
          q9.c_2 typedContinuation = (q9.c_2) continuation;
          return ((TaskContinuation) o(longValue, typedContinuation)).r(kotlin.Unit.INSTANCE);
        }
      case 6:
        return ((TaskContinuation) o((e4.t0_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 7:
        return ((TaskContinuation) o((la.y_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 8:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 9:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 10:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 11:
        // Case 11 receives a Preferences snapshot, which o stores as the new subject.
        return ((TaskContinuation) o((Preferences) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 12:
        return ((TaskContinuation) o((la.y_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 13:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 14:
        return ((TaskContinuation) o((la.y_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 15:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 16:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 17:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 18:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 19:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      case 20:
        return ((TaskContinuation) o((la.y_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 21:
        return ((TaskContinuation) o((la.y_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
      case 22:
        {
          TaskContinuation task = (TaskContinuation) o((la.y_2) value, (q9.c_2) continuation);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
          task.r(unit);
          return unit;
        }
      default:
        return ((TaskContinuation) o((la.y_2) value, (q9.c_2) continuation)).r(kotlin.Unit.INSTANCE);
    }
  }

  /**
   * Creates the instance that e runs. The single-object cases 0, 1, 6, 10, 11, 14 and the default
   * keep captured and store value as subject. Every other case copies this instance's subject and
   * captured and ignores value, so those tasks must first be built through the four-argument
   * constructor.
   */
  @Override
  public final q9.c_2 o(Object value, q9.c_2 continuation) {
    switch (caseIndex) {
      case 0:
        {
          TaskContinuation task = new TaskContinuation((s_2) captured, continuation, 0);
          task.subject = value;
          return task;
        }
      case 1:
        {
          TaskContinuation task = new TaskContinuation((AudioCallForegroundService) captured, continuation, 1);
          task.subject = value;
          return task;
        }
      case 2:
        // Two-object cases hand the same subject and captured references to the new instance. No
        // fields other than these and the index are carried over.
        return new TaskContinuation((AccountSession) subject, (AudioCallTelemetryEvent) captured, continuation, 2);
      case 3:
        return new TaskContinuation((ba.w_2) subject, (String) captured, continuation, 3);
      case 4:
        return new TaskContinuation((ba.w_2) subject, (WebRtcAudioCallStats) captured, continuation, 4);
      case 5:
        return new TaskContinuation((CallSessionManager) subject, (PendingCallObservation) captured, continuation, 5);
      case 6:
        {
          TaskContinuation task = new TaskContinuation((e4.t0_2) captured, continuation, 6);
          task.subject = value;
          return task;
        }
      case 7:
        return new TaskContinuation((AccountRestoreTarget) subject, (String) captured, continuation, 7);
      case 8:
        return new TaskContinuation((ChatRepository) subject, (AppUpdateInfo) captured, continuation, 8);
      case 9:
        return new TaskContinuation((ChatRepository) subject, (ArrayList) captured, continuation, 9);
      case 10:
        {
          TaskContinuation task = new TaskContinuation((ChatRepository) captured, continuation, 10);
          task.subject = value;
          return task;
        }
      case 11:
        {
          TaskContinuation task = new TaskContinuation((Set) captured, continuation, 11);
          task.subject = value;
          return task;
        }
      case 12:
        return new TaskContinuation((SessionApiClient) subject, (SessionRequest) captured, continuation, 12);
      case 13:
        return new TaskContinuation((t1_2) subject, (u1_2) captured, continuation, 13);
      case 14:
        {
          TaskContinuation task = new TaskContinuation((m0.g_2) captured, continuation, 14);
          task.subject = value;
          return task;
        }
      case 15:
        return new TaskContinuation((BooleanStateHolder) subject, (aa.c_2) captured, continuation, 15);
      case 16:
        return new TaskContinuation((List) subject, (w0.w0_2) captured, continuation, 16);
      case 17:
        return new TaskContinuation((List) subject, (aa.a_2) captured, continuation, 17);
      case 18:
        return new TaskContinuation((PttAudioRecorder) subject, (w0.b1_2) captured, continuation, 18);
      case 19:
        return new TaskContinuation((SignalEvent) subject, (PttViewModel) captured, continuation, 19);
      case 20:
        return new TaskContinuation((Context) subject, (Uri) captured, continuation, 20);
      case 21:
        return new TaskContinuation((PttViewModel) subject, (ContactLink) captured, continuation, 21);
      case 22:
        return new TaskContinuation((PeerSession) subject, (w0.w0_2) captured, continuation, 22);
      default:
        {
          // The default case uses the two-argument constructor, which sets caseIndex to 23 again,
          // so the new task also runs the default body.
          TaskContinuation task = new TaskContinuation((aa.e_2) (s9.i_2) captured, continuation);
          task.subject = value;
          return task;
        }
    }
  }

  /**
   * Runs the body selected by caseIndex. Every body passes result to c8.b_2.M before its main
   * work. Cases 10, 16, 18, 20, 21 and 22 run in the private helpers above.
   */
  @Override
  public final Object r(Object result) {
    try {
      int caseIndex = this.caseIndex;
      // Starts as true and is the Boolean that cases 5, 6, 11 and 14 return unless their checks
      // set or return false.
      boolean outcome = true;
      switch (caseIndex) {
        case 0:
          {
            // Case 0: when observer.d.d compares at or above q_2.INITIALIZED, a is called on
            // observer.d with observer. Otherwise la.c0_2.g receives scope.s() and null.
            c8.b_2.M(result);
            la.y_2 scope = (la.y_2) subject;
            s_2 observer = (s_2) this.captured;
            z_2 lifecycle = observer.d;
            if (lifecycle.d.compareTo(q_2.INITIALIZED) >= 0) {
              lifecycle.a(observer);
            } else {
              la.c0_2.g(scope.s(), null);
            }
            return kotlin.Unit.INSTANCE;
          }
        case 1:
          {
            // Case 1 passes each new AudioCallUiState to the notifier, the call manager, the
            // executor, the foreground promotion and finally the media controller, in that order.
            AudioCallUiState uiState = (AudioCallUiState) subject;
            c8.b_2.M(result);
            AudioCallForegroundService service = (AudioCallForegroundService) this.captured;
            AudioCallForegroundService companion = AudioCallForegroundService.instance;
            service.getCallNotifier().updatePhase(uiState.call.phase);
            AudioCallManager manager = AudioCallManager.INSTANCE;
            AudioCallState callState = uiState.call;
            manager.applyCallState(callState);
            service.getCallExecutor().onPhaseChanged(callState.phase);
            // An active call passes any earlier promotionJob to e(null) and promotes again,
            // keeping the current media and camera flags.
            if (callState.isActive()) {
              m1_2 idleJob = service.promotionJob;
              if (idleJob != null) {
                idleJob.e(null);
              }
              service.promoteToForeground(uiState, service.mediaPromoted, service.cameraPromoted);
            } else {
              service.mediaPromoted = false;
              service.cameraPromoted = false;
              service.promoteToForeground(uiState, false, false);
              m1_2 idleJob = service.promotionJob;
              if (idleJob != null) {
                idleJob.e(null);
              }
              service.promotionJob = la.c0_2.v(service.scope, null, null, (scope, c) -> new CallServiceStopper(service).stopAfterDelay((kotlin.coroutines.Continuation) c), 3);
            }
            ((CallEffects) service.mediaController.getValue()).onCallState(uiState);
            return kotlin.Unit.INSTANCE;
          }
        case 2:
          {
            // Case 2 builds a telemetry JSON document for one call event, bounds each field and
            // posts it with the account's bearer token. A body longer than 8192 bytes or a status
            // outside 200..299 throws IllegalStateException.
            c8.b_2.M(result);
            ApiClient client = AudioCallManager.telemetryClient;
            AccountSession account = (AccountSession) subject;
            AudioCallTelemetryEvent event = (AudioCallTelemetryEvent) this.captured;
            client.getClass();
            CallTelemetryBitrates bitrates = event.bitrates;
            WebRtcAudioCallStats stats = event.stats;
            JSONObject json = new JSONObject().put("schema_version", 1).put("event_id", event.eventId)
                .put("call_id", event.callId).put("process_instance_id", event.processInstanceId)
                .put("event_kind", event.eventKind).put("media_kind", event.mediaKind.getWireName())
                .put("observed_at_epoch_ms", event.observedAtEpochMillis).put("client_version", "1.5.53");
            if (stats != null) {
              String localType = stats.localCandidateType;
              String remoteType = stats.remoteCandidateType;
              // route is TURN when either candidate type equals relay, UNKNOWN when both are null,
              // and P2P otherwise. For example, a local host candidate with a null remote type
              // gives P2P.
              json.put("route",
                  (!ba.k_2.b(localType, "relay") && !ba.k_2.b(remoteType, "relay")
                  ? localType == null && remoteType == null ? ConnectionType.UNKNOWN : ConnectionType.P2P
                  : ConnectionType.TURN).getWireValue());
              AudioCallTelemetryEvent.putCandidateType("local_candidate_type", localType, json);
              AudioCallTelemetryEvent.putCandidateType("remote_candidate_type", remoteType, json);
              String protocol = stats.transportProtocol;
              String transport;
              // The lower-cased protocol is sent only when it is one of udp, tcp or tls, and
              // anything else, including a missing protocol, is sent as unknown. For example, UDP
              // becomes udp and quic becomes unknown.
              if (protocol != null) {
                transport = protocol.toLowerCase(Locale.ROOT);
                ba.k_2.e(transport, "toLowerCase(...)");
                if (!n9.l_2.p0(new String[]{"udp", "tcp", "tls"}).contains(transport)) {
                  transport = null;
                }
                if (transport == null) {
                  transport = "unknown";
                }
              } else {
                transport = "unknown";
              }
              json.put("transport_protocol", transport);
              String audioCodec = stats.codec;
              // Each codec name is stored after ja.h_2.v0 with 64, and a null codec omits the
              // field.
              if (audioCodec != null) {
                json.put("audio_codec", ja.h_2.v0(64, audioCodec));
              }
              String videoCodec = stats.videoCodec;
              if (videoCodec != null) {
                json.put("video_codec", ja.h_2.v0(64, videoCodec));
              }
              AudioCallTelemetryEvent.putCappedLong(json, "outbound_width", stats.frameWidthSent);
              AudioCallTelemetryEvent.putCappedLong(json, "outbound_height", stats.frameHeightSent);
              AudioCallTelemetryEvent.putCappedLong(json, "inbound_width", stats.frameWidthReceived);
              AudioCallTelemetryEvent.putCappedLong(json, "inbound_height", stats.frameHeightReceived);
              // Non-finite numbers are left out
              Number outboundFps = stats.framesPerSecondSent;
              if (outboundFps != null) {
                // NaN also fails this comparison, not only the infinities, so such rates are
                // dropped. Finite rates go through cb.l_2.i with bounds 0 and 240.
                if (!(Math.abs(outboundFps.doubleValue()) <= Double.MAX_VALUE)) {
                  outboundFps = null;
                }
                if (outboundFps != null) {
                  json.put("outbound_fps", cb.l_2.i(outboundFps.doubleValue(), 0.0, 240.0));
                }
              }
              Number inboundFps = stats.framesPerSecondReceived;
              if (inboundFps != null) {
                if (!(Math.abs(inboundFps.doubleValue()) <= Double.MAX_VALUE)) {
                  inboundFps = null;
                }
                if (inboundFps != null) {
                  json.put("inbound_fps", cb.l_2.i(inboundFps.doubleValue(), 0.0, 240.0));
                }
              }
              long framesEncoded = stats.framesEncoded;
              // Negative counters are sent as 0. For example, packets_lost of -3 is written as 0,
              // and 12 stays 12.
              json.put("frames_encoded", framesEncoded < 0L ? 0L : framesEncoded);
              long framesDecoded = stats.framesDecoded;
              json.put("frames_decoded", framesDecoded < 0L ? 0L : framesDecoded);
              long packetsSent = stats.packetsSent;
              json.put("packets_sent", packetsSent < 0L ? 0L : packetsSent);
              long packetsReceived = stats.packetsReceived;
              json.put("packets_received", packetsReceived < 0L ? 0L : packetsReceived);
              long packetsLost = stats.packetsLost;
              json.put("packets_lost", packetsLost < 0L ? 0L : packetsLost);
              Number jitter = stats.jitterMillis;
              if (jitter != null) {
                if (!(Math.abs(jitter.doubleValue()) <= Double.MAX_VALUE)) {
                  jitter = null;
                }
                if (jitter != null) {
                  // Jitter and round-trip time use the same finite check, and cb.l_2.i receives
                  // the bounds 0 and 60000 milliseconds.
                  json.put("jitter_ms", cb.l_2.i(jitter.doubleValue(), 0.0, 60000.0));
                }
              }
              Number rtt = stats.roundTripMillis;
              if (rtt != null) {
                if (!(Math.abs(rtt.doubleValue()) <= Double.MAX_VALUE)) {
                  rtt = null;
                }
                if (rtt != null) {
                  json.put("rtt_ms", cb.l_2.i(rtt.doubleValue(), 0.0, 60000.0));
                }
              }
            }
            // Each bitrate direction is written only when it is present, and a negative rate is
            // sent as 0.
            if (bitrates != null) {
              Number outbound = bitrates.outboundBitsPerSecond;
              if (outbound != null) {
                long longValue = outbound.longValue();
                json.put("outbound_bitrate_bps", longValue < 0L ? 0L : longValue);
              }
            }
            if (bitrates != null) {
              Number inbound = bitrates.inboundBitsPerSecond;
              if (inbound != null) {
                long longValue = inbound.longValue();
                json.put("inbound_bitrate_bps", longValue < 0L ? 0L : longValue);
              }
            }
            ConnectionQuality quality = event.quality;
            if (quality != null) {
              String qualityName = quality.name().toLowerCase(Locale.ROOT);
              ba.k_2.e(qualityName, "toLowerCase(...)");
              json.put("quality", qualityName);
            }
            String camera = event.selectedCamera;
            if (camera != null) {
              // The camera label is sent only when it is front, back, external or unknown. Any
              // other value leaves the field out.
              if (!n9.l_2.p0(new String[]{"front", "back", "external", "unknown"}).contains(camera)) {
                camera = null;
              }
              if (camera != null) {
                json.put("selected_camera", camera);
              }
            }
            AudioRoute audioOutput = event.audioOutput;
            if (audioOutput != null) {
              String outputName = audioOutput.name().toLowerCase(Locale.ROOT);
              ba.k_2.e(outputName, "toLowerCase(...)");
              json.put("audio_output", outputName);
            }
            // The reason is lower-cased, and every character outside a-z, 0-9, underscore and
            // hyphen becomes an underscore before trimming. For example, Peer Hung Up! becomes
            // peer_hung_up_, and trimming gives peer_hung_up.
            String reason = event.reason;
            if (reason != null) {
              String lowered = reason.toLowerCase(Locale.ROOT);
              ba.k_2.e(lowered, "toLowerCase(...)");
              Pattern pattern = Pattern.compile("[^a-z0-9_-]");
              ba.k_2.e(pattern, "compile(...)");
              String sanitized = pattern.matcher(lowered).replaceAll("_");
              ba.k_2.e(sanitized, "replaceAll(...)");
              // Trim leading and trailing underscores
              char[] trimChars = {'_'};
              // The loop moves start forward past underscores, then sets fromEnd to 1 and moves
              // end back until it meets a non-underscore. For ___ the start index reaches 3, end
              // is raised from 2 to 3, and the result is empty.
              int end = sanitized.length() - 1;
              int start = 0;
              int fromEnd = 0;
              while (start <= end) {
                char ch = sanitized.charAt(fromEnd == 0 ? start : end);
                int matchIndex = 0;
                while (true) {
                  if (matchIndex >= 1) {
                    matchIndex = -1;
                    break;
                  }
                  if (ch == trimChars[matchIndex]) {
                    break;
                  }
                  matchIndex++;
                }
                int matched;
                if (matchIndex >= 0) {
                  matched = 1;
                } else {
                  matched = 0;
                }
                if (fromEnd == 0) {
                  if (matched == 0) {
                    fromEnd = 1;
                    continue;
                  }
                  start++;
                  continue;
                }
                if (matched == 0) {
                  break;
                }
                end--;
              }
              end++;
              String trimmed = sanitized.subSequence(start, end).toString();
              // ja.h_2.k0 is applied to the trimmed result, and the field is written only when it
              // returns false. The value is limited through ja.h_2.v0 with 80.
              if (trimmed != null) {
                if (ja.h_2.k0(trimmed)) {
                  trimmed = null;
                }
                if (trimmed != null) {
                  json.put("reason", ja.h_2.v0(80, trimmed));
                }
              }
            }
            String body = json.toString();
            ba.k_2.e(body, "toString(...)");
            ua.s_2 mediaType = ApiClient.JSON_MEDIA_TYPE;
            Charset charset = ja.a_2.a;
            // When the JSON media type declares no charset, the body is encoded with ja.a_2.a. The
            // type is replaced by one with ; charset=utf-8 appended, or by null if t3.i_2.c throws
            // IllegalArgumentException. A declared charset is used for the encoding instead.
            if (mediaType != null) {
              Pattern mediaTypePattern = ua.s_2.c;
              Charset declared = mediaType.a(null);
              if (declared == null) {
                String withCharset = mediaType + "; charset=utf-8";
                ba.k_2.f(withCharset, "<this>");
                mediaType = null;
                try {
                  mediaType = t3.i_2.c(withCharset);
                } catch (IllegalArgumentException e) {}
              } else {
                charset = declared;
              }
            }
            byte[] bytes = body.getBytes(charset);
            ba.k_2.e(bytes, "this as java.lang.String).getBytes(charset)");
            int length = bytes.length;
            long byteCount = bytes.length;
            long contentLength = length;
            va.b_2.c(byteCount, 0, contentLength);
            d2.a_2 requestBody = new d2.a_2(mediaType, length, bytes);
            // The size check comes after the body is built but before the request is built, so an
            // oversized document is never sent.
            if (contentLength > 8192L) {
              throw new IllegalStateException("Call telemetry is outside bounds");
            }
            ua.x_2 builder = new ua.x_2();
            builder.e(ja.h_2.x0(client.baseUrl, '/') + "/v1/calls/telemetry");
            // The Authorization header carries the account's device token. Every entry of the
            // protocol header map is then added through the builder's header method.
            builder.c("Authorization", "Bearer ".concat(account.deviceToken));
            LinkedHashMap headers = ProtocolSupport.protocolHeaders(account);
            CallEventHandler header = new CallEventHandler(2, builder, ua.x_2.class, "header",
                "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 1);
            headers.forEach(new DelegatingConsumer(1, header));
            builder.d("POST", requestBody);
            bb.i_2 request = builder.b();
            ua.u_2 httpClient = client.client;
            httpClient.getClass();
            ua.z_2 response = new ya.i_2(httpClient, request, false).f();
            try {
              int code = response.g;
              // A status outside 200..299 throws. On that path the response and the error go to
              // t4.k_2.b, while on success the response is closed directly.
              if ((200 <= code && code < 300 ? 1 : 0) == 0) {
                String message = ("Call telemetry failed: HTTP " + code).toString();
                throw new IllegalStateException(message);
              }
            } catch (Throwable e) {
              try {
                throw e;
              } finally {
                t4.k_2.b(response, e);
              }
            }
            response.close();
            return kotlin.Unit.INSTANCE;
          }
        case 3:
          {
            // Case 3 acts only when the engine in subject.d is still AudioCallManager.rtcSession.
            // It then records reason in the UI state and ends the local call with a
            // SignalingFailed event. A null d calls ba.k_2.k with engine and then throws through
            // throw null.
            String reason = (String) this.captured;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            c8.b_2.M(result);
            CallEngine activeEngine = AudioCallManager.rtcSession;
            Object engine = ((ba.w_2) subject).d;
            if (engine == null) {
              ba.k_2.k("engine");
              throw null;
            }
            // This is an identity comparison, so an error arriving for an engine that has already
            // been replaced leaves the current call untouched.
            if (activeEngine == (CallEngine) engine) {
              oa.u0_2 stateFlow = AudioCallManager.stateFlow;
              AudioCallUiState updated = AudioCallUiState.copy((AudioCallUiState) stateFlow.getValue(), null, null, null,
                  false, false, null, null, null, null, null, null, 0.0F, false, false, null, null, reason, 65535);
              stateFlow.getClass();
              stateFlow.k(null, updated);
              AudioCallManager.INSTANCE.endLocalCallWithEvent(new SignalingFailed(reason), null);
            }
            return unit;
          }
        case 4:
          {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Case 4 applies one stats sample from the active engine. It stores the sample, emits
            // route_changed and quality_changed when those values change, queues telemetry stats,
            // updates the shown video bitrates and publishes the new UI state. Samples from any
            // other engine are dropped.
            WebRtcAudioCallStats stats = (WebRtcAudioCallStats) this.captured;
            long audioBytesReceived = stats.bytesReceived;
            long audioBytesSent = stats.bytesSent;
            c8.b_2.M(result);
            CallEngine activeEngine = AudioCallManager.rtcSession;
            Object engine = ((ba.w_2) subject).d;
            if (engine == null) {
              ba.k_2.k("engine");
              throw null;
            }
            if (activeEngine == (CallEngine) engine) {
              AudioCallManager.lastStats = stats;
              String remoteType = stats.remoteCandidateType;
              String localType = stats.localCandidateType;
              ConnectionType route;
              if (!ba.k_2.b(localType, "relay") && !ba.k_2.b(remoteType, "relay")) {
                if (localType == null && remoteType == null) {
                  route = ConnectionType.UNKNOWN;
                } else {
                  route = ConnectionType.P2P;
                }
              } else {
                route = ConnectionType.TURN;
              }
              if (route != AudioCallManager.lastRoute) {
                AudioCallManager.lastRoute = route;
                AudioCallManager.enqueueSignal(AudioCallManager.INSTANCE, "route_changed", null, null, null, stats,
                    null, null, null, 238);
              }
              Double jitter = stats.jitterMillis;
              Double rtt = stats.roundTripMillis;
              double fallbackLevel = 0.0;
              long packetsReceived;
              ConnectionQuality quality;
              // Quality is UNKNOWN until audio bytes and packets have flowed both ways, and a
              // missing RTT or jitter counts as 0. It is POOR above 8% loss, 600 ms RTT or 100 ms
              // jitter, and GOOD at or below 3%, 300 ms and 50 ms, and FAIR in between. For
              // example, 970 received and 30 lost gives 30/1000 = 0.03, which with an RTT of 120
              // and jitter of 20 is GOOD.
              if (audioBytesSent > 0L && audioBytesReceived > 0L && stats.packetsSent > 0L
                  && (packetsReceived = stats.packetsReceived) > 0L) {
                if (packetsReceived < 0L) {
                  packetsReceived = 0L;
                }
                long packetsLost = stats.packetsLost;
                if (packetsLost < 0L) {
                  packetsLost = 0L;
                }
                long total = packetsReceived + packetsLost;
                double lossRate;
                if (total == 0L) {
                  lossRate = 0.0;
                } else {
                  lossRate = (double) packetsLost / total;
                }
                quality = !(lossRate > 0.08) && !((rtt != null ? rtt.doubleValue() : 0.0) > 600.0)
                    && !((jitter != null ? jitter.doubleValue() : 0.0) > 100.0)
                    ? !(lossRate > 0.03) && !((rtt != null ? rtt.doubleValue() : 0.0) > 300.0)
                    && !((jitter != null ? jitter.doubleValue() : 0.0) > 50.0) ? ConnectionQuality.GOOD
                    : ConnectionQuality.FAIR
                    : ConnectionQuality.POOR;
              } else {
                quality = ConnectionQuality.UNKNOWN;
              }
              if (quality != AudioCallManager.lastQuality) {
                AudioCallManager.lastQuality = quality;
                AudioCallManager.enqueueSignal(AudioCallManager.INSTANCE, "quality_changed", null, null, null, stats,
                    null, quality, null, 174);
              }
              long now = System.currentTimeMillis();
              CallTimer telemetrySampler = AudioCallManager.audioRouteState;
              telemetrySampler.getClass();
              WebRtcAudioCallStats previous = telemetrySampler.clock;
              Long previousAt = telemetrySampler.anchor;
              CallTelemetryBitrates bitrates;
              // Telemetry bitrates are sampled at most every 15 seconds
              if (previous != null && previousAt != null && now >= previousAt) {
                long elapsed = now - previousAt;
                if (elapsed < 15000L) {
                  bitrates = null;
                } else {
                  telemetrySampler.clock = stats;
                  telemetrySampler.anchor = now;
                  // Audio and video byte counters are added together for each side before
                  // CallTimer.bitsPerSecond receives the current total, the previous total and the
                  // elapsed milliseconds.
                  Long outbound = CallTimer.bitsPerSecond(audioBytesSent + stats.videoBytesSent,
                      previous.bytesSent + previous.videoBytesSent, elapsed);
                  Long inbound = CallTimer.bitsPerSecond(audioBytesReceived + stats.videoBytesReceived,
                      previous.bytesReceived + previous.videoBytesReceived, elapsed);
                  bitrates = new CallTelemetryBitrates(outbound, inbound);
                }
              } else {
                telemetrySampler.clock = stats;
                telemetrySampler.anchor = now;
                bitrates = new CallTelemetryBitrates(null, null);
              }
              if (bitrates != null) {
                AudioCallManager.enqueueSignal(AudioCallManager.INSTANCE, "stats", null, null, null, stats, bitrates,
                    quality, null, 142);
              }
              // Unlike the telemetry rates, the on-screen rates use only video bytes. A sample
              // that comes too soon keeps the previously shown rates instead of clearing them.
              CallTimer displaySampler = AudioCallManager.videoRouteState;
              displaySampler.getClass();
              WebRtcAudioCallStats previousDisplay = displaySampler.clock;
              Long previousDisplayAt = displaySampler.anchor;
              CallDisplayBitrates displayBitrates;
              // On-screen rates are refreshed at most once a second
              if (previousDisplay != null && previousDisplayAt != null && now >= previousDisplayAt) {
                long elapsed = now - previousDisplayAt;
                if (elapsed < 1000L) {
                  displayBitrates = null;
                } else {
                  displaySampler.clock = stats;
                  displaySampler.anchor = now;
                  Long outbound = CallTimer.bitsPerSecondBetween(stats.videoBytesSent, previousDisplay.videoBytesSent, elapsed);
                  Long inbound = CallTimer.bitsPerSecondBetween(stats.videoBytesReceived, previousDisplay.videoBytesReceived,
                      elapsed);
                  displayBitrates = new CallDisplayBitrates(outbound, inbound);
                }
              } else {
                displaySampler.clock = stats;
                displaySampler.anchor = now;
                displayBitrates = new CallDisplayBitrates(null, null);
              }
              oa.u0_2 stateFlow = AudioCallManager.stateFlow;
              AudioCallUiState current = (AudioCallUiState) stateFlow.getValue();
              CallDisplayBitrates shown = displayBitrates == null
                  ? ((AudioCallUiState) stateFlow.getValue()).videoBitrates : displayBitrates;
              // The shown level is the larger of the local and remote audio levels, with a missing
              // level counted as 0. It then passes through cb.l_2.i with bounds 0 and 1 and is
              // cast to float.
              Double localLevel = stats.audioLevel;
              double local = localLevel != null ? localLevel.doubleValue() : 0.0;
              Double remoteLevel = stats.remoteAudioLevel;
              AudioCallUiState updated = AudioCallUiState.copy(current, null, null, null, false, false, null, null, null,
                  quality, stats, shown,
                  (float) cb.l_2.i(Math.max(local, remoteLevel != null ? remoteLevel.doubleValue() : fallbackLevel),
                  0.0, 1.0), false, false, null, null, null, 127231);
              stateFlow.getClass();
              stateFlow.k(null, updated);
            }
            return unit;
          }
        case 5:
          {
            c8.b_2.M(result);
            // Case 5 returns false when the manager already holds the route for the pending
            // observation, and true otherwise.
            CallSessionManager manager = (CallSessionManager) subject;
            return manager.holdsRoute((PendingCallObservation) this.captured)
                ? false : outcome;
          }
        case 6:
          {
            c8.b_2.M(result);
            // Case 6 returns true only when the current value is an e4.c_2 whose a is not greater
            // than the captured value's a. For example, 3 against a captured 5 gives true, and 7
            // against 5 gives false.
            e4.t0_2 current = (e4.t0_2) subject;
            return !(current instanceof e4.c_2) || current.a > ((e4.t0_2) this.captured).a ? false : outcome;
          }
        case 7:
          {
            // Case 7 registers a new account. It creates a 20-character recovery key and a
            // secp256r1 key pair, and seals the key pair under a key derived from the nickname and
            // the recovery key. It then posts the registration and returns the parsed session
            // together with the formatted recovery key.
            String nickname = (String) this.captured;
            AccountRestoreTarget accounts = (AccountRestoreTarget) subject;
            c8.b_2.M(result);
            byte[] keyBytes = new byte[20];
            KeyCrypto.random.nextBytes(keyBytes);
            char[] keyChars = new char[20];
            for (int index = 0; index < 20; index++) {
              // Each random byte is reduced modulo 32 to index the 32-symbol alphabet, and since
              // 256 is a multiple of 32 every symbol is equally likely. For example, 0xC5 is 197,
              // and 197 % 32 = 5 selects 7.
              keyChars[index] = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ".charAt((keyBytes[index] & 0xff) % 32);
            }
            String rawKey = new String(keyChars);
            // Recovery key is shown in groups of four joined by dashes
            cb.d_2.h(4, 4);
            int length = rawKey.length();
            // Twenty characters in groups of four give five full groups and no partial group, for
            // example ABCD-EFGH-JKLM-NPQR-STUV.
            int fullGroups = length / 4;
            int partialGroup = length % 4 == 0 ? 0 : 1;
            ArrayList groups = new ArrayList<>(fullGroups + partialGroup);
            int next;
            // The start >= 0 test stops the loop if start + 4 ever overflows. The last group ends
            // at length whenever next goes past it.
            for (int start = 0; start >= 0 && start < length; start = next) {
              next = start + 4;
              CharSequence group = rawKey.subSequence(start, next >= 0 && next <= length ? next : length);
              ba.k_2.f(group, "it");
              groups.add(group.toString());
            }
            String recoveryKey = n9.m_2.G0(groups, "-", null, null, null, 62);
            SecureRandom random = KeyCrypto.random;
            // The generator draws from the shared KeyCrypto.random. Both encoded halves use
            // KeyCrypto.urlEncoder and are kept in AccountIdentity for the returned session.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            ECGenParameterSpec spec = new ECGenParameterSpec("secp256r1");
            SecureRandom secureRandom = KeyCrypto.random;
            generator.initialize(spec, secureRandom);
            KeyPair keyPair = generator.generateKeyPair();
            Base64.Encoder encoder = KeyCrypto.urlEncoder;
            String privateKey = encoder.encodeToString(keyPair.getPrivate().getEncoded());
            ba.k_2.e(privateKey, "encodeToString(...)");
            String publicKey = encoder.encodeToString(keyPair.getPublic().getEncoded());
            ba.k_2.e(publicKey, "encodeToString(...)");
            AccountIdentity identity = new AccountIdentity(privateKey, publicKey);
            // Only the sent nickname goes through ja.h_2.w0. deriveAuthHash and deriveWrapKey
            // below both receive the nickname unchanged.
            JSONObject payload = new JSONObject().put("nickname", ja.h_2.w0(nickname).toString())
                .put("recovery_auth_token", KeyCrypto.deriveAuthHash(nickname, recoveryKey));
            String identityJson = new JSONObject().put("private_key", privateKey).put("public_key", publicKey)
                .toString();
            ba.k_2.e(identityJson, "toString(...)");
            Charset charset = ja.a_2.a;
            byte[] plaintext = identityJson.getBytes(charset);
            ba.k_2.e(plaintext, "getBytes(...)");
            // A fresh 12-byte IV is drawn for each registration, because AES-GCM must not reuse an
            // IV with the same key.
            byte[] iv = new byte[12];
            secureRandom.nextBytes(iv);
            // The identity keys are sealed with a key derived from the recovery key
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyCrypto.deriveWrapKey(nickname, recoveryKey), new GCMParameterSpec(128, iv));
            // The fixed AAD ties the ciphertext to this bundle format: decryption has to supply
            // the same bytes, or the GCM tag check fails.
            byte[] aad = "acmerelay-account-v1".getBytes(charset);
            ba.k_2.e(aad, "getBytes(...)");
            cipher.updateAAD(aad);
            // The bundle string is v1, the encoded IV and the encoded ciphertext with its 128-bit
            // tag, joined by dots.
            JSONObject withIdentity = payload.put("encrypted_identity_bundle",
                "v1." + encoder.encodeToString(iv) + "." + encoder.encodeToString(cipher.doFinal(plaintext)))
                .put("identity_public_key", publicKey);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // device_kind is tablet when the smallest screen width is at least 600 dp, so 600
            // gives tablet and 411 gives phone.
            JSONObject request = withIdentity.put("device_label", manufacturer + " " + model).put("device_model", model)
                .put("device_kind",
                Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet"
                : "phone");
            ba.k_2.c(request);
            // The capability document is merged into the request before posting, and the reply is
            // parsed into an AccountSession bound to identity.
            accounts.copyInto(request, ProtocolSupport.capabilityDocument());
            AccountSession session = accounts.parseDevice(
                accounts.postJson("/v1/accounts/register", request), identity);
            return new CreatedAccount(session, recoveryKey);
          }
        case 8:
          {
            // Case 8 validates an advertised update before downloading it. In this order it
            // rejects a different package name, an unreadable installed identity, a missing URL, a
            // URL off the release authority or path, an invalid or not newer version, and a
            // missing or malformed SHA-256. Only then does it take the download lock.
            c8.b_2.M(result);
            AppUpdate updater = AppUpdate.INSTANCE;
            ChatRepository repository = (ChatRepository) subject;
            Context appContext = repository.appContext;
            ba.k_2.e(appContext, "access$getAppContext$p(...)");
            AppUpdateInfo update = (AppUpdateInfo) this.captured;
            // Progress and completion are reported through handlers bound to the repository, and
            // isCancelled is built around the repository's cancel flag and its get method.
            RepositoryHandler progressHandler = new RepositoryHandler(repository, 3);
            ChatSyncCallable completionHandler = new ChatSyncCallable(repository, 11);
            AtomicBoolean cancelled = repository.getUpdaterCancelFlag().flag;
            UiActionFunction isCancelled = new UiActionFunction(0, cancelled, AtomicBoolean.class, "get", "get()Z", 0, 0,
                5);
            ba.k_2.f(update, "update");
            String versionName = update.latestVersionName;
            int versionCode = update.latestVersionCode;
            // A build whose package name differs from the expected one throws here before anything
            // is downloaded.
            if (!ba.k_2.b(appContext.getPackageName(), "com.klavsutshub.app")) {
              throw new IllegalArgumentException("The updater is restricted to the production Sunny Dove package");
            }
            AppUpdatePackageIdentity installed = AppSignatureVerifier.readInstalledInfo(appContext);
            if (installed == null) {
              throw new IllegalStateException("The installed Sunny Dove package identity could not be verified");
            }
            String apkUrl = update.apkUrl;
            if (apkUrl == null) {
              throw new IllegalStateException("APK URL is missing");
            }
            // new URL throws MalformedURLException for an unparseable address, and that exception
            // propagates unchanged. In the check below, the port must equal the release port, or,
            // when the release URL has no port, be absent or 443. For example, :8443 on the right
            // host is rejected.
            URL url = new URL(apkUrl);
            // The release authority follows the backend setting (app.api.BackendUrl) like every base URL.
            URL release = new URL(app.api.BackendUrl.resolve("https://releases.acmerelay.example"));
            // Only plain URLs on the release authority under /releases/ are accepted
            if (ba.k_2.b(url.getProtocol(), release.getProtocol())
                && ja.o_2.T(url.getHost(), release.getHost(), true)
                && url.getUserInfo() == null && url.getRef() == null && url.getQuery() == null
                && n9.l_2.p0(release.getPort() == -1 ? new Integer[]{-1, 443} : new Integer[]{release.getPort()}).contains(url.getPort())) {
              String path = url.getPath();
              ba.k_2.e(path, "getPath(...)");
              // The file name must start with a letter or digit and have at most 200 characters
              // before .apk. Names such as /releases/../x.apk or a path with a further slash
              // therefore fail.
              Pattern pattern = Pattern.compile("^/releases/[A-Za-z0-9][A-Za-z0-9._-]{0,199}\\.apk$");
              ba.k_2.e(pattern, "compile(...)");
              if (pattern.matcher(path).matches()) {
                if (versionCode <= 0 || ja.h_2.k0(versionName)) {
                  throw new IllegalArgumentException("A valid target APK version is required");
                }
                // Equal version codes are refused too, for example an installed 158 with an
                // advertised 158.
                if (versionCode <= installed.versionCode) {
                  throw new IllegalArgumentException("The advertised APK must be newer than the installed application");
                }
                String sha256 = update.sha256;
                if (sha256 != null) {
                  // The digest is lower-cased before the check, so a 64-character upper-case hex
                  // digest is accepted.
                  String digest = sha256.toLowerCase(Locale.ROOT);
                  ba.k_2.e(digest, "toLowerCase(...)");
                  Pattern hexPattern = Pattern.compile("^[0-9a-f]{64}$");
                  ba.k_2.e(hexPattern, "compile(...)");
                  if (!hexPattern.matcher(digest).matches()) {
                    digest = null;
                  }
                  if (digest != null) {
                    int targetCode = update.latestVersionCode;
                    ApkIdentity artifact = new ApkIdentity(targetCode, "com.klavsutshub.app",
                        versionName, apkUrl, digest);
                    Object sharedLock = ApkPartialStore.lockRegistry;
                    File filesDir = appContext.getFilesDir();
                    // The store always works on the same file name in the app's files directory.
                    File file = new File(filesDir, "app-update-download-v1");
                    ApkPartialStore store = new ApkPartialStore(file);
                    ActionCallback download = new ActionCallback(appContext, update, store, isCancelled, artifact,
                        progressHandler, completionHandler, digest, 1);
                    // tryLock does not wait, so a second concurrent call fails at once.
                    // withFileLock then runs the download under downloadLockFile, and the
                    // in-process lock is released even when the download throws.
                    if (!store.downloadLock().tryLock()) {
                      throw new IllegalStateException("An APK download is already active");
                    }
                    try {
                      store.withFileLock(store.downloadLockFile, false, "An APK download is already active", download);
                    } finally {
                      store.downloadLock().unlock();
                    }
                    return kotlin.Unit.INSTANCE;
                  }
                }
                throw new IllegalStateException("A valid APK SHA-256 is required");
              }
            }
            throw new IllegalArgumentException("Sunny Dove updates require the canonical HTTPS release authority");
          }
        case 9:
          c8.b_2.M(result);
          // Case 9 marks the captured message ids as READ. Ordinary exceptions are only logged,
          // while CancellationException is rethrown so cancellation still reaches the caller.
          try {
            ChatRepository repository = (ChatRepository) subject;
            ArrayList messageIds = (ArrayList) this.captured;
            OperationState readState = OperationState.READ;
            DateTimeFormatter formatter = ChatRepository.DATE_TIME_FORMATTER;
            repository.dispatchWithCallback(messageIds, readState);
          } catch (Exception e) {
            if (e instanceof CancellationException) {
              throw e;
            }
            Log.e("AcmeRelayServer", "Chat read receipt failed", e);
          }
          return kotlin.Unit.INSTANCE;
        // Cases 10, 16, 18, 20, 21 and 22 run entirely in the private helpers above.
        case 10:
          return checkAppUpdate(result);
        case 11:
          {
            c8.b_2.M(result);
            // Case 11 collects the key names of the snapshot. It returns true when wantedKeys is
            // the h4.l_2.a instance or when at least one wanted name is missing. It returns false
            // when all are present or the wanted collection is empty. For example, wanted a and b
            // against names a gives true.
            Iterable keys = (Iterable) ((Preferences) subject).asMap().keySet();
            int capacity = n9.n_2.l0(keys);
            ArrayList names = new ArrayList<>(capacity);
            for (Preferences.Key key : (Iterable<Preferences.Key>) keys) {
              names.add(key.getName());
            }
            Set wantedKeys = (Set) this.captured;
            if (wantedKeys != h4.l_2.a) {
              Iterable wanted = (Iterable) wantedKeys;
              scan: {
                if (!(wanted instanceof Collection) || !((Collection) wanted).isEmpty()) {
                  Iterator iterator = wanted.iterator();
                  do {
                    if (!iterator.hasNext()) {
                      break scan;
                    }
                  } while (names.contains((String) iterator.next()));
                  return outcome;
                }
              }
              outcome = false;
            }
            return outcome;
          }
        case 12:
          {
            c8.b_2.M(result);
            // Case 12 posts the recipient, duration and request id to /sessions and returns
            // SessionApiClient.parse of the reply. A duration that fails the check throws before
            // send is called.
            SessionApiClient client = (SessionApiClient) subject;
            SessionRequest request = (SessionRequest) this.captured;
            String peer = request.peer;
            int durationMinutes = request.durationMinutes;
            String requestId = request.requestId;
            client.getClass();
            ba.k_2.f(peer, "peer");
            ba.k_2.f(requestId, "requestId");
            // Durations outside TrackingMath.validUpdateIntervals are rejected before any request is sent.
            if (!TrackingMath.validUpdateIntervals.contains(durationMinutes)) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            return SessionApiClient.parse(client.send("POST", "/sessions",
                new JSONObject().put("recipient_owner_id", peer).put("duration_minutes", durationMinutes)
                .put("request_id", requestId)));
          }
        case 13:
          {
            c8.b_2.M(result);
            // Case 13 removes entry.a from entry.b.k only when entry.b() returns an empty
            // collection, and otherwise changes nothing.
            t1_2 entry = (t1_2) subject;
            if (entry.b().isEmpty()) {
              entry.b.k.remove(entry.a);
            }
            return kotlin.Unit.INSTANCE;
          }
        case 14:
          {
            c8.b_2.M(result);
            // Case 14 takes the previous job out of holder.b and launches a new one that receives
            // it. It then tries to store the new job in the empty slot.
            la.y_2 scope = (la.y_2) subject;
            m0.g_2 holder = (m0.g_2) this.captured;
            la.f1_2 previousJob = (la.f1_2) holder.b.getAndSet(null);
            AtomicReference current = holder.b;
            la.u1_2 job = la.c0_2.v(scope, null, null, new a0.i_2(previousJob, holder, null, 18), 3);
            // The loop retries while the slot is still empty and returns false as soon as another
            // job is found there. The new job has already been launched in either case.
            while (!current.compareAndSet(null, job)) {
              if (current.get() != null) {
                outcome = false;
                break;
              }
            }
            return outcome;
          }
        case 15:
          {
            c8.b_2.M(result);
            // Case 15 calls the captured callback with true only when the holder is both enabled
            // and confirmed.
            BooleanStateHolder holder = (BooleanStateHolder) subject;
            if (holder.isEnabled() && holder.isConfirmed()) {
              ((aa.c_2) this.captured).f(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
          }
        case 16:
          return clearStaleSelection(result);
        case 17:
          // Case 17 calls a on captured only when the list in subject is empty.
          c8.b_2.M(result);
          if (((List) subject).isEmpty()) {
            ((aa.a_2) this.captured).a();
          }
          return kotlin.Unit.INSTANCE;
        case 18:
          return updateTextScale(result);
        case 19:
          // Case 19 plays the alert through the view model's player for each non-null event, and a
          // null event does nothing.
          c8.b_2.M(result);
          if ((SignalEvent) subject != null) {
            ((PttViewModel) this.captured).player.playAlert();
          }
          return kotlin.Unit.INSTANCE;
        case 20:
          return saveAudioToMediaStore(result);
        case 21:
          return removeContact(result);
        case 22:
          return dispatchStateChange(result);
        default:
          {
            // Default case. It looks up the element for key q9.d_2.d in scope.s(), which must be a
            // q9.e_2, and starts r.u0_2 with a new la.q_2 and the captured block in la.a1_2.d
            // using UNDISPATCHED.
            c8.b_2.M(result);
            q9.f_2 element = ((la.y_2) subject).s().g(q9.d_2.d);
            ba.k_2.c(element);
            q9.e_2 interceptor = (q9.e_2) element;
            Object value = interceptor;
            la.q_2 deferred = la.c0_2.a();
            la.a1_2 globalScope = la.a1_2.d;
            la.a0_2 startMode = la.a0_2.UNDISPATCHED;
            s9.i_2 block = (s9.i_2) this.captured;
            la.c0_2.u(globalScope, interceptor, startMode, new r.u0_2(deferred, (aa.e_2) block, null));
            // While R() on the la.q_2 is false, the result of la.c0_2.z with a b2_2 is returned at
            // once, and an InterruptedException restarts the loop. Once R() is true, the value
            // comes from D().
            while (!deferred.R()) {
              try {
                if (false) {
                  throw (InterruptedException) null;
                }
                value = la.c0_2.z(interceptor, new b2_2(deferred, null, 25));
              } catch (InterruptedException e) {
                continue;
              }
              return value;
            }
            value = deferred.D();
            return value;
          }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a two-object task. o copies both references into every new instance it creates for this
   * index.
   */
  public TaskContinuation(Object subject, Object captured, q9.c_2 continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.subject = subject;
    this.captured = captured;
  }

  /**
   * Builds a single-object task. subject stays null until o assigns the incoming value.
   */
  public TaskContinuation(Object captured, q9.c_2 continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.captured = captured;
  }

  /**
   * Throws any Throwable, checked or not, without wrapping, by casting it to the inferred type
   * parameter. The RuntimeException return type lets callers write throw rethrow(e), but nothing
   * is ever returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
