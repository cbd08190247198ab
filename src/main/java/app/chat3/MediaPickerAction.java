/*
 * Click handler that chooses one of three launches of a single PickerLauncher according to
 * variant. Variant 0 opens an image picker, 1 opens a picker for any type, and any other value
 * opens the system ringtone picker preselected with the stored ringtone. For 0 and 1, resultState
 * is used as a Boolean and set to false before launching. For the ringtone case, the same field is
 * read as a String URI, so each variant must be paired with a state of the matching type.
 */
package app.chat3;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import aa.Function0;
import app.dispatch.PickerLauncher;
import kotlin.Unit;
import w0.MutableState2;

public final class MediaPickerAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int variant;
    public final MutableState2 resultState;
    public final PickerLauncher pickerLauncher;

    public MediaPickerAction(PickerLauncher pickerLauncher, MutableState2 mutableState2, int i) {
        this.variant = i;
        this.pickerLauncher = pickerLauncher;
        this.resultState = mutableState2;
    }

    @Override // aa.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.resultState.setValue(Boolean.FALSE);
                this.pickerLauncher.launch("image/*");
                return Unit.INSTANCE;
            case 1:
                this.resultState.setValue(Boolean.FALSE);
                // The any-type launch passes its MIME filter as a String array rather than a
                // single String.
                this.pickerLauncher.launch(new String[]{"*/*"});
                return Unit.INSTANCE;
            default:
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                // TYPE 1 and getDefaultUri(1) both refer to RingtoneManager.TYPE_RINGTONE, and
                // setting SHOW_SILENT to false leaves the silent entry out of the list.
                intent.putExtra("android.intent.extra.ringtone.TYPE", 1);
                intent.putExtra("android.intent.extra.ringtone.TITLE", "Выберите сигнал звонка");
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
                String str = (String) this.resultState.getValue();
                Uri uri = str != null ? Uri.parse(str) : null;
                // When no URI is stored, the system default ringtone is passed as the current
                // choice.
                if (uri == null) {
                    uri = RingtoneManager.getDefaultUri(1);
                }
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
                this.pickerLauncher.launch(intent);
                return Unit.INSTANCE;
        }
    }
}
