/*
 * Declares six void callbacks; only onDelay and onEvent take arguments.
 */
package app.call.ui;

import app.lambdas.SwitchingAdapter;

public interface GestureListener {
    public void onBegin();
    public void onCancel();
    public void onDelay(long delay);
    public void onEvent(long timestamp, SwitchingAdapter switchingAdapter);
    public void onFinish();
    public void onUpdate();
}
