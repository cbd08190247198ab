// Stand-in for AndroidX DataStore's SingleProcessDataStore registry of files in use, named app.chat.ActiveFileRegistry by the code.
package app.chat;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveFileRegistry {
    private ActiveFileRegistry() {
    }

    public static final Object lock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
}
