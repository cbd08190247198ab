package app.events;

import g2.o_2;

import m2.i_2;

/**
 * Node that receives dispatched input events and a reset notification.
 */
public interface InputListener extends i_2 {
    /**
     * Called separately from dispatch, with no event or pass argument.
     */
    public void onReset();

    public void onDispatch(AccountAppearance event, o_2 pass);
}
