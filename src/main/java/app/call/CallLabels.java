package app.call;

/**
 * Two texts of the call screen's header: the one shown on the left and the one of the back action.
 * TextSupplier turns each into the state the screen starts from.
 */
public final class CallLabels {
    public final String left;
    public final String back;

    public CallLabels(String left, String back) {
        this.left = left;
        this.back = back;
    }
}
