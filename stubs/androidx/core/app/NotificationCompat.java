// Stand-in for AndroidX Core's NotificationCompat: its Builder and BigTextStyle are the ones the code names q3.i_2
// and q3.g_2.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int VISIBILITY_PUBLIC = 1;
    public static final String CATEGORY_STATUS = "status";

    public static class Builder extends q3.i_2 {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            z.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            e = c(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            f = c(text);
            return this;
        }

        public Builder setCategory(String category) {
            p = category;
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            f(style);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            g = intent;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            d(16, autoCancel);
            return this;
        }

        public Builder setPriority(int priority) {
            k = priority;
            return this;
        }

        public Builder setVisibility(int visibility) {
            s = visibility;
            return this;
        }

        public android.app.Notification build() {
            return b();
        }
    }

    public static class BigTextStyle extends q3.g_2 {
        public BigTextStyle bigText(CharSequence text) {
            b = q3.i_2.c(text);
            return this;
        }
    }
}
