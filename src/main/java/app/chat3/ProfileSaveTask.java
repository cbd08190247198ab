package app.chat3;

import app.chat2.ProfileDraft;
import app.chat2.PublicProfile;

/**
 * The save request that the profile controller runs as its load job (a suspend function of no
 * arguments giving the saved profile), picked by kind; kind 3 saves the normalized draft through
 * the controller's PttTickCollector against the loaded profile's revision.
 */
public final class ProfileSaveTask extends s9.SuspendLambda implements aa.c_2 {
    public final PeerProfileController controller;
    public final ProfileDraft draft;
    public final PublicProfile profile;
    public final int kind;
    private int label;

    public ProfileSaveTask(PeerProfileController controller, ProfileDraft draft, PublicProfile profile, kotlin.coroutines.Continuation completion, int kind) {
        super(1, completion);
        this.controller = controller;
        this.draft = draft;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new ProfileSaveTask(this.controller, this.draft, this.profile, completion, this.kind);
    }

    @Override
    public final Object f(Object continuation) {
        return ((ProfileSaveTask) (Object) create((kotlin.coroutines.Continuation<?>) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                return this.controller.settings.update(this.draft, this.profile.revision, (kotlin.coroutines.Continuation<? super PublicProfile>) (Object) this);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
