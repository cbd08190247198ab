package calls;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/** Runs an action whenever a value in the watched preferences changes. */
public final class CallRecord3 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Function0<?> onChanged;

    public CallRecord3(Function0<?> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        onChanged.invoke();
    }
}
