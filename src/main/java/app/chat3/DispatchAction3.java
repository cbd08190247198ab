package app.chat3;

/**
 * Parameterless action on PttViewModel chosen by kind: 0 and 1 shut down, 3 toggles the screen, 2
 * and any other value refresh.
 */
public final class DispatchAction3 implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    public final int kind;

    public final PttViewModel viewModel;

    public DispatchAction3(PttViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.shutdown();
                break;
            case 1:
                viewModel.shutdown();
                break;
            case 2:
                viewModel.refresh();
                break;
            case 3:
                viewModel.toggleScreen();
                break;
            default:
                viewModel.refresh();
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
