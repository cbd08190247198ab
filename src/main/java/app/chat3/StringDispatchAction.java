/*
 * Passes the stored string to a one-argument handler when called with no arguments. Every kind
 * does the same, except kind 0, which first requires the value to be non-null.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringDispatchAction implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
  public final int kind;

  public final Function1 handler;
  public final String value;

  public StringDispatchAction(Function1 handler, String value, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.value = value;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        String notVal = value;
        // For kind 0 a null value throws NullPointerException before handler is called; every
        // other kind, negative values included, passes null straight through.
        Intrinsics.checkNotNull(notVal);
        handler.invoke(notVal);
        break;
      case 1:
        handler.invoke(value);
        break;
      case 2:
        handler.invoke(value);
        break;
      case 3:
        handler.invoke(value);
        break;
      default:
        Function1 callback = handler;
        Object toAccept = value;
        callback.invoke(toAccept);
        break;
    }
    // The handler's return value is dropped, and Unit is returned for every kind.
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
