package app.chat3;

import app.chat2.ProfileDraft;
import app.chat2.PublicProfile;

/**
 * What a public-profile screen shows: the loaded profile, the form being edited, and whether a
 * load or save is running, has failed or has just saved. busy and form are the names the profile
 * screen reads for loading and draft.
 */
public final class ProfileState {
    public final PublicProfile profile;
    public final ProfileDraft draft;
    public final ProfileDraft form;
    public final boolean loading;
    public final boolean busy;
    public final boolean loadFailed;
    public final String error;
    public final boolean saved;
    /** loading, under the name the save action reads. */
    public final boolean saving;
    /** saved (the last save was turned down with a revision conflict), under the name the save action reads. */
    public final boolean submitted;

    public ProfileState(PublicProfile profile, ProfileDraft draft, boolean loading, boolean loadFailed, String error, boolean saved) {
        this.profile = profile;
        this.draft = draft;
        this.form = draft;
        this.loading = loading;
        this.busy = loading;
        this.loadFailed = loadFailed;
        this.error = error;
        this.saved = saved;
        this.saving = loading;
        this.submitted = saved;
    }

    /** The empty state: no profile, an empty form, nothing running (each mask bit leaves one argument at its default). */
    public ProfileState(PublicProfile profile, ProfileDraft draft, boolean loading, boolean loadFailed, int mask) {
        this((mask & 1) != 0 ? null : profile, (mask & 2) != 0 || draft == null ? new ProfileDraft() : draft, (mask & 4) != 0 ? false : loading,
                (mask & 8) != 0 ? false : loadFailed, null, false);
    }

    /** Whether the shown profile is the local copy that the server has not confirmed yet. */
    public final boolean isPending() {
        return profile != null && profile.fromLocalCache;
    }

    /** Whether the last load failed. */
    public final boolean hasFailed() {
        return loadFailed;
    }

    /** A copy with a new form (null keeps the current one), loading flag, error and saved flag. */
    public static ProfileState copy$default(ProfileState state, ProfileDraft draft, boolean loading, String error, boolean saved, int mask) {
        return new ProfileState(state.profile, draft != null ? draft : state.draft, loading, state.loadFailed, error, saved);
    }

    /** Whether a profile has been loaded. */
    public final boolean hasContact() {
        return profile != null;
    }

    /** Whether the form can be saved: a profile is loaded and the form differs from it. */
    public final boolean isValid() {
        return hasChanges();
    }

    /** Whether the form differs from the loaded profile. */
    public final boolean hasChanges() {
        return profile != null && !profile.toSummary().equals(draft);
    }
}
