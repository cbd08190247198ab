// ComponentActivity.setContent under the name app.dispatch.k_2: hands on to ComposeViewHelper.setContent.
package app.dispatch;

public final class k_2 {
    private k_2() {
    }

    public static void a(app.hashing.n_2 activity, composables.ButtonColors content) {
        ComposeViewHelper.setContent(activity, content);
    }
}
