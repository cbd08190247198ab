/*
 * Deferred MainActivity action usable as a Kotlin Function0 and through the a_2 interface, whose a
 * method just calls invoke. The kind picks what invoke does, and invoke always returns Unit.
 */
package app.battery;

import com.rennolia.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityPostAction implements Function0, aa.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityPostAction(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // Both branches post a MainActivityRunnable to the decor view, so it runs later on the UI
        // thread rather than inside this call. Any kind other than 0 first sets onboardingVisible
        // to false and posts runnable kind 1 instead of 0.
        switch (i) {
            case 0: {
                int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.getWindow().getDecorView().post(new MainActivityRunnable(mainActivity, 0));
                return unit;
            }
            default: {
                int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.onboardingVisible.setValue(Boolean.FALSE);
                mainActivity.getWindow().getDecorView().post(new MainActivityRunnable(mainActivity, 1));
                return unit;
            }
        }
    }
}
