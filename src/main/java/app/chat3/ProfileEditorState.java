package app.chat3;

/** The own profile editor's state: the texts being edited. */
public final class ProfileEditorState {
    public final ProfileEditorInput input;

    public ProfileEditorState(ProfileEditorInput input) {
        this.input = input;
    }
}
