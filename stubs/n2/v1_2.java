// Stand-in for Compose UI's platform flag holder (androidx.compose.ui.platform), named n2.v1_2 by the code.
package n2;

import java.util.concurrent.atomic.AtomicBoolean;

public class v1_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);
}
