/*
 * Runs one of three launch flows, chosen by kind, using an Android Context, a ResultLauncher and
 * two MutableStates. Kind 0 creates a camera photo file and launches with its content Uri. Kind 1
 * checks call permissions, then either asks for them or accepts the call. Any other kind opens the
 * overlay-permission settings screen, and the four-argument constructor always picks that flow.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.MediaKind;
import app.config.IceConfigResult;
import app.dispatch.ResultLauncher;
import app.iterators.CallIterator;
import app.lists.CallList;

import java.io.File;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
  public final int kind;

  public final Context context;
  public final ResultLauncher launcher;

  public final MutableState stateValue;

  public final MutableState stateTarget;

  public PermissionRequestAction(Context context, ResultLauncher launcher, MutableState stateValue, MutableState stateTarget, int kind) {
    this.kind = kind;
    this.context = context;
    this.launcher = launcher;
    this.stateValue = stateValue;
    this.stateTarget = stateTarget;
  }

  /**
   * Fixes kind at 2, which invoke treats as the default branch; note that launcher comes before
   * context here, unlike the five-argument constructor.
   */
  public PermissionRequestAction(ResultLauncher launcher, Context context, MutableState stateValue, MutableState stateTarget) {
    kind = 2;
    this.launcher = launcher;
    this.context = context;
    this.stateValue = stateValue;
    this.stateTarget = stateTarget;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        MutableState stateValue = this.stateValue;
        Boolean sentinel = Boolean.FALSE;
        // stateValue is set to false before the file is prepared.
        stateValue.setValue(sentinel);

        Context context = this.context;
        File cacheDir = context.getCacheDir();
        File folder = new File(cacheDir, "chat-camera");
        // mkdirs does no harm when the folder already exists, and its return value is not checked.
        folder.mkdirs();

        long currentTime = System.currentTimeMillis();
        // The name comes from the current time in milliseconds, so two captures in the same
        // millisecond map to the same file.
        File file = new File(folder, "photo-" + currentTime + ".jpg");

        Context appContext = this.context;
        String authority = appContext.getPackageName() + ".fileprovider";
        // FileProvider throws IllegalArgumentException when no provider with this authority covers
        // the file's path, so this line can fail before anything is stored or launched.
        Uri uri = FileProvider.getUriForFile(appContext, authority, file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");

        MutableState stateTarget = this.stateTarget;
        // The Uri is stored before the launch, so it is already in stateTarget when any result
        // comes back.
        stateTarget.setValue(uri);
        ResultLauncher launcher = this.launcher;
        launcher.launch(uri);
        return Unit.INSTANCE;
      }
      case 1: {
        MutableState stateValue = this.stateValue;
        Object value = stateValue.getValue();
        AudioCallUiState callState = (AudioCallUiState) value;
        MediaKind mediaKind = callState.call.mediaKind;
        // RECORD_AUDIO is always requested, and CAMERA is added only for a VIDEO call;
        // IceConfigResult.build then produces the list that is checked.
        CallList permList = IceConfigResult.newList();
        permList.add("android.permission.RECORD_AUDIO");
        if (mediaKind == MediaKind.VIDEO) {
          permList.add("android.permission.CAMERA");
        }
        CallList missing = IceConfigResult.build(permList);
        // An empty list skips the checks and goes straight to acceptCall.
        if (!missing.isEmpty()) {
          ListIterator it = missing.listIterator(0);
          while (true) {
            CallIterator ci = (CallIterator) it;
            if (!ci.hasNext()) break;
            Object p = ci.next();
            String perm = (String) p;
            int grant = context.checkSelfPermission(perm);
            // A non-zero result means the permission is not granted, because
            // PackageManager.PERMISSION_GRANTED is 0; the first such permission stops the loop.
            if (grant != 0) {
              MutableState stateTarget = this.stateTarget;
              stateTarget.setValue(mediaKind);
              ResultLauncher launcher = this.launcher;

              // The request carries every permission in the list, including any already granted,
              // and the call is not accepted on this path.
              Object[] arr = missing.toArray(new String[0]);
              launcher.launch(arr);
              return Unit.INSTANCE;
            }
          }
        }
        // Reached only when the list is empty or every permission in it is granted.
        AudioCallManager.instance.acceptCall(context);
        return Unit.INSTANCE;
      }
      default: {
        MutableState stateValue = this.stateValue;
        Object value = stateValue.getValue();
        // stateValue must hold a non-null Boolean; its value is copied into stateTarget before the
        // settings screen is launched.
        boolean enabled = (Boolean) value;
        MutableState stateTarget = this.stateTarget;
        stateTarget.setValue(enabled);

        ResultLauncher launcher = this.launcher;
        String intentAction = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
        String pkgName = context.getPackageName();
        String uriText = "package:" + pkgName;
        // The "package:" Uri points the overlay settings screen at this app's own package.
        Uri uri = Uri.parse(uriText);
        Intent intent = new Intent(intentAction, uri);
        launcher.launch(intent);
        return Unit.INSTANCE;
      }
    }
  }
}
