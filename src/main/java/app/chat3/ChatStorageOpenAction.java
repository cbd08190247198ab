package app.chat3;

/**
 * The chat storage sheet's conversation link (kind 1): closes the storage sheet and the settings
 * sheet under it, then opens the conversation with the given owner id.
 */
public final class ChatStorageOpenAction implements aa.c_2 {
    public final ApiRepository viewModel;
    public final w0.w0_2 storageVisible;
    public final w0.w0_2 sheetVisible;
    public final int kind;

    public ChatStorageOpenAction(ApiRepository viewModel, w0.w0_2 storageVisible, w0.w0_2 sheetVisible, int kind) {
        this.viewModel = viewModel;
        this.storageVisible = storageVisible;
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public final Object f(Object ownerId) {
        this.storageVisible.setValue(Boolean.FALSE);
        this.sheetVisible.setValue(Boolean.FALSE);
        if (ownerId instanceof String) {
            ((PttViewModel) this.viewModel).selectOwner((String) ownerId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
