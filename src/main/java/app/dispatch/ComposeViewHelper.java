/*
 * Installs composable content as an activity's content view. It reuses a ComposeHost that already
 * sits in the first child of the content frame, or else creates one and attaches it at
 * wrap-content size. Before attaching a new view, it sets any missing owner entries on the decor
 * view to the activity.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.t0_2;

import app.hashing.ApiKeys;

import app.strings.ComposeHost;

import com.klavsutshub.app.R;

import composables.ButtonColors;

import helpers.RetryHandler;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final void setContent(ApiKeys activity, ButtonColors content) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existingView = root.getChildAt(0);
        // Only a ComposeHost in the first child slot is reused; any other view there is replaced
        // by setContentView.
        ComposeHost composeHost = existingView instanceof ComposeHost
                ? (ComposeHost) existingView
                : null;
        if (composeHost != null) {
            composeHost.setParentCompositionContext(null);
            composeHost.setContent(content);
            return;
        }

        ComposeHost composeView = new ComposeHost(activity);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);

        View decorView = activity.getWindow().getDecorView();
        // Each owner is set only when none is found, so owners already set elsewhere are kept.
        if (t0_2.e(decorView) == null) {
            t0_2.k(decorView, activity);
        }
        if (t0_2.f(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (RetryHandler.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(composeView, layoutParams);
    }
}
