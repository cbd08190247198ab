// Stand-in for AndroidX Core's androidx.core.app.Person, named q3.d0_2 by the code.
package q3;

import android.content.Context;

public class d0_2 {
    /** name */
    public CharSequence a;
    /** icon */
    public androidx.core.graphics.drawable.IconCompat b;
    /** key */
    public String c;
    /** important */
    public boolean d;

    android.app.Person toPerson(Context context) {
        android.app.Person.Builder builder = new android.app.Person.Builder().setName(a).setKey(c).setImportant(d);
        if (b != null) {
            builder.setIcon(b.toIcon(context));
        }
        return builder.build();
    }
}
