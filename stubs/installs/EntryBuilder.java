// Stand-in for Firebase Installations' PersistedInstallationEntry builder (presentFlags: bit 1 expiresInSecs set,
// bit 2 tokenCreationEpochInSecs set), named installs.EntryBuilder by the code.
package installs;

public class EntryBuilder {
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;
    /**
     * Callers must set these bits themselves, since assigning expiresInSecs or
     * tokenCreationEpochInSecs sets no bit, unlike AutoValue setters.
     */
    public byte presentFlags;

    public void setStatus(RegistrationStatus status) {
        if (status == null) throw new NullPointerException("Null registrationStatus");
        this.status = status;
    }

    public InstallationEntry build() {
        if (presentFlags != 3 || status == null) {
            StringBuilder missing = new StringBuilder();
            if (status == null) missing.append(" registrationStatus");
            if ((presentFlags & 1) == 0) missing.append(" expiresInSecs");
            if ((presentFlags & 2) == 0) missing.append(" tokenCreationEpochInSecs");
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
