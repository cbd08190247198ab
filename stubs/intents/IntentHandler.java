// Stand-in for Firebase's EnhancedIntentService (its handleIntent), named intents.IntentHandler by the code.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
