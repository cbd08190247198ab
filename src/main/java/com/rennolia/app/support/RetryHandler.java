package com.rennolia.app.support;

/** Keys of the call notifications. */
public final class RetryHandler {
    private RetryHandler() {}

    /**
     * Tag of the missed-call notification of one call of one account, so each missed call gets
     * its own notification and a repeat replaces it.
     */
    public static String buildKey(String accountId, String callId) {
        return "missed-call:" + accountId + ":" + callId;
    }
}
