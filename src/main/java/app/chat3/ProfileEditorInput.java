package app.chat3;

/** The profile texts as typed: the short text (up to 80 characters) and the long text (up to 300). */
public final class ProfileEditorInput {
    public final String shortText;
    public final String longText;

    public ProfileEditorInput(String shortText, String longText) {
        this.shortText = shortText;
        this.longText = longText;
    }
}
