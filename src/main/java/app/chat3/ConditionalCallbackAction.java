/*
 * Runs one of several actions on a shared MutableState when called with no arguments. The
 * five-argument constructor forwards to a three-argument action. The three-argument constructor
 * uses kind to decide how the flag is changed and whether next runs.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalCallbackAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
  /**
   * Read only when action is null: 0 to 3 clear the flag, 4 and 5 pass it to
   * ChatComponents.recordEvent, 6 tests it, and any other value toggles it as a String.
   */
  public final int kind;

  /**
   * Exactly one of next and action is set by each constructor, and invoke checks action first.
   */
  public final Function0 next;
  public final MutableState flag;

  /** The four-argument form (a list item's button): action gets the busy flag and the two states. */
  public final kotlin.jvm.functions.Function3 action;
  public final MutableState third;
  public final MutableState fourth;

  /**
   * Leaves action null, so invoke takes the kind switch; every kind reads flag and calls next
   * without a null check, so both must be non-null.
   */
  public ConditionalCallbackAction(Function0 next, MutableState flag, int kind) {
    this.kind = kind;
    this.next = next;
    this.flag = flag;
    this.action = null;
    this.third = null;
    this.fourth = null;
  }

  /**
   * With action set, kind is stored but never read, because invoke returns right after calling
   * action.
   */
  public ConditionalCallbackAction(kotlin.jvm.functions.Function3 action, MutableState flag, MutableState third, MutableState fourth, int kind) {
    this.kind = kind;
    this.next = null;
    this.flag = flag;
    this.action = action;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object invoke() {
    if (this.action != null) {
      this.action.invoke(this.flag, this.third, this.fourth);
      return Unit.INSTANCE;
    }
    MutableState flag;
    switch (kind) {
      case 0: {
        flag = this.flag;
        // Cases 0 to 3 behave the same: the flag is set to false before next runs, so next already
        // sees it cleared.
        Boolean sentinel = Boolean.FALSE;
        flag.setValue(sentinel);
        Function0 next = this.next;
        next.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        flag = this.flag;
        Boolean sentinel = Boolean.FALSE;
        flag.setValue(sentinel);
        Function0 next = this.next;
        next.invoke();
        return Unit.INSTANCE;
      }
      case 2: {
        flag = this.flag;
        Boolean sentinel = Boolean.FALSE;
        flag.setValue(sentinel);
        Function0 next = this.next;
        next.invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        flag = this.flag;
        Boolean sentinel = Boolean.FALSE;
        flag.setValue(sentinel);
        Function0 next = this.next;
        next.invoke();
        return Unit.INSTANCE;
      }
      case 4: {
        flag = this.flag;
        // The flag and a null are handed to ChatComponents.recordEvent before next runs; case 5
        // repeats this.
        ChatComponents.recordEvent(flag, null);
        Function0 next = this.next;
        next.invoke();
        return Unit.INSTANCE;
      }
      case 5: {
        flag = this.flag;
        ChatComponents.recordEvent(flag, null);
        Function0 next = this.next;
        next.invoke();
        return Unit.INSTANCE;
      }
      case 6: {
        flag = this.flag;
        Object value = flag.getValue();
        // The flag must hold a non-null Boolean, since unboxing a null throws; next runs only when
        // the value is false.
        boolean boolVal = (Boolean) value;
        if (!boolVal) {
          Function0 next = this.next;
          next.invoke();
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      }
      default: {
        flag = this.flag;
        Object value = flag.getValue();
        String str = (String) value;
        String newVal;
        // Toggles the value: "privacy" becomes "", and anything else, null included, becomes
        // "privacy"; for example "" becomes "privacy" and next runs, while "privacy" becomes ""
        // and next is skipped.
        if (Intrinsics.areEqual(str, "privacy")) {
          newVal = "";
        } else {
          newVal = "privacy";
        }
        flag.setValue(newVal);
        Object check = this.flag.getValue();
        String checkStr = (String) check;
        boolean isPrivacy = Intrinsics.areEqual(checkStr, "privacy");
        if (isPrivacy) {
          Function0 next = this.next;
          next.invoke();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
