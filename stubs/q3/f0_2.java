// Stand-in for AndroidX Core's androidx.core.app.RemoteInput, named q3.f0_2 by the code.
package q3;

import android.os.Bundle;
import java.util.Set;

public class f0_2 {
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public f0_2(Bundle extras, Set<String> allowedDataTypes) {
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }
}
