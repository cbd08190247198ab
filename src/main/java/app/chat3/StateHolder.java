/*
 * Holds one static w0.l2_2 created from a DefaultValueFactory with 2.
 */
package app.chat3;

import app.dispatch.DefaultValueFactory;

public abstract class StateHolder {
    public static final w0.l2_2 sharedState = new w0.l2_2(new DefaultValueFactory(2));
}
