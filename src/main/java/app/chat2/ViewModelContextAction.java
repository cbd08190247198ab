package app.chat2;

/**
 * The settings sheet's location privacy switch of one contact (kind 11: the owner id and whether
 * the contact may see this account's location; see ContentLambda).
 */
public final class ViewModelContextAction extends ContentLambda implements aa.e_2 {
    public ViewModelContextAction(int kind, Object viewModel, Object context) {
        super(kind, viewModel, context);
    }

    @Override
    public final Object e(Object ownerId, Object visible) {
        return invoke(ownerId, visible);
    }
}
