package chat;

import java.io.File;

import app.chat2.AccountFileGuard;
import app.chat2.TimelineSupport;

/** Opens the guard of one account's chat history under the history folder. */
public final class ChatHistory {
    private ChatHistory() {
    }

    public static AccountFileGuard forAccount(File historyDir, String accountId) {
        return TimelineSupport.openAccountCache(historyDir, accountId);
    }
}
