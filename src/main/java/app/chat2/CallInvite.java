package app.chat2;

/** An invite to a call with one contact (by owner id) and where it stands. */
public final class CallInvite {
    public final String ownerId;
    public final InviteStatus status;

    public CallInvite(String ownerId, InviteStatus status) {
        this.ownerId = ownerId;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallInvite)) {
            return false;
        }
        CallInvite invite = (CallInvite) other;
        return java.util.Objects.equals(ownerId, invite.ownerId) && status == invite.status;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ownerId, status);
    }
}
