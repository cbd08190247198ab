// Stand-in for AndroidX Startup's Initializer, named app.startup.Initializer by the code.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
