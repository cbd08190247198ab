/*
 * Runnable that acts on a received message Intent. When the Intent carries a message id, it copies
 * the id, and the product id if present, into a bundle and sends it through the shared n_2
 * instance. In both cases it registers a k_2 holding the latch on the resulting task.
 */
package e7;

import a8.k_2;
import a8.r_2;
import a8.s_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;

public final class f_2 implements Runnable {
    public final CountDownLatch f;
    public final a_2 e;
    public final Context d;

    public f_2(Context context, a_2 message, CountDownLatch latch) {
        this.d = context;
        this.e = message;
        this.f = latch;
    }

    @Override
    public final void run() {
        Intent i = this.e.d;

        String msgId = i.getStringExtra("google.message_id");
        s_2 task;
        // The prefixed key is read first and the unprefixed one is the fallback; with no id or an
        // empty one, no request is sent.
        if (TextUtils.isEmpty(msgId != null ? msgId : i.getStringExtra("message_id"))) {
            task = kb.b_2.o(null);
        } else {
            Bundle b = new Bundle();
            Intent i2 = this.e.d;

            String msgId2 = i2.getStringExtra("google.message_id");
            b.putString("google.message_id", msgId2 != null ? msgId2 : i2.getStringExtra("message_id"));

            Intent i3 = this.e.d;
            // Copied only when the extra exists, so a missing product id is not sent as 0.
            Integer productId = i3.hasExtra("google.product_id") ? Integer.valueOf(i3.getIntExtra("google.product_id", 0)) : null;
            if (productId != null) b.putInt("google.product_id", productId.intValue());

            Context ctx = this.d;

            b.putBoolean("supports_message_handled", true);
            final n_2 m = n_2.a(ctx);

            int requestId;
            // Reading and incrementing d under m's lock gives each run of this method a distinct
            // request id.
            synchronized (m) {
                requestId = m.d++;
            }
            task = m.b(new l_2(requestId, 2, b, 0));
        }
        // Both branches reach this line, so the latch is handed on whether or not a request was
        // sent.
        task.a(r_2.f, new k_2(this.f));
    }
}
