/*
 * Result of account creation: the new session paired with its recovery code.
 */
package app.chat2;

import runtime.Checks;

public final class CreatedAccount {

    public final app.chat2.AccountSession session;
    public final String recoveryCode;

    public CreatedAccount(app.chat2.AccountSession accountSession, String str) {
        this.session = accountSession;
        this.recoveryCode = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.CreatedAccount)) {
            return false;
        }
        app.chat2.CreatedAccount other = (app.chat2.CreatedAccount) obj;
        if (!Checks.areEqual(this.session, other.session)) {
            return false;
        }
        if (!Checks.areEqual(this.recoveryCode, other.recoveryCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields must be non-null here. Example: a session hash of 2 and a recovery code hash
        // of 5 give 5 + 2 * 31 = 67.
        return this.recoveryCode.hashCode() + (this.session.hashCode() * 31);
    }

    /**
     * Prints the recovery code in full; the nested session text masks only its private key.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreatedAccount(session=");
        sb.append(this.session);
        sb.append(", recoveryCode=");
        sb.append(this.recoveryCode);
        sb.append(')');
        return sb.toString();
    }
}
