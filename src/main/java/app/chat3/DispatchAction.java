/*
 * Performs one action, chosen by kind, on a single stored target, casting target to the type that
 * kind expects. A target of another type makes the cast throw ClassCastException. Some kinds
 * return a value, such as a float, a wrapped coroutine context, Boolean.TRUE, a style's
 * handleColor or an opened database. The rest return Unit.
 */
package app.chat3;

import androidx.compose.runtime.MutableFloatState;

import app.channel.ChannelHandle;
import app.cleanup.ChannelCloser;
import app.coroutines.CoroutineHelper;
import app.peer.PeerConnection;
import app.peer.PeerInfo;
import app.peer.PeerQuery;
import app.peer.PeerSummary;
import app.records.ConnectionRecord;
import app.records.SessionRecord;
import app.scope.TaskScope;
import app.sheet.ActionHolder;
import app.sheet.CallSheetStyle;
import app.sheet.ScrollArea;
import app.store.DatabaseFactory;
import app.store.StoreUtils;
import app.subscription.SubscriptionHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
  /**
   * Fixed at construction, kind decides both the branch taken and the type target must have.
   */
  public final int kind;
  public final Object target;

  public DispatchAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    FamilyPalette defaultLight;
    switch (kind) {
      case 0: {
        Float value = (Float) target;
        // A null target yields 0.0f instead of throwing, and the result is returned boxed.
        return value != null ? value.floatValue() : 0.0f;
      }
      case 1: {
        MutableFloatState flag = (MutableFloatState) target;
        defaultLight = ChatComponents.lightColors;
        // Resets the float state to 0.0f.
        flag.setFloatValue(0.0f);
        return Unit.INSTANCE;
      }
      case 2: {
        PeerProfileController profileController = (PeerProfileController) target;
        profileController.refresh(false);
        return Unit.INSTANCE;
      }
      case 3: {
        PeerSession session = (PeerSession) target;
        session.reset();
        return Unit.INSTANCE;
      }
      case 4: {
        TaskScope scope = (TaskScope) target;
        return CoroutineHelper.wrap(scope.getContext());
      }
      case 5: {
        SessionRecord record = (SessionRecord) target;
        // Clears the handle, then invalidates content, layout and draw in that order and returns
        // TRUE; case 6 does the same for a ConnectionRecord.
        record.cleanupHandle = null;
        StoreUtils.invalidateContent(record);
        StoreUtils.invalidateLayout(record);
        StoreUtils.invalidateDraw(record);
        return Boolean.TRUE;
      }
      case 6: {
        ConnectionRecord rec = (ConnectionRecord) target;
        rec.connectionHandle = null;
        StoreUtils.invalidateContent(rec);
        StoreUtils.invalidateLayout(rec);
        StoreUtils.invalidateDraw(rec);
        return Boolean.TRUE;
      }
      case 7: {
        PeerConnection pc = (PeerConnection) target;
        PeerQuery query = PeerQuery.INSTANCE;
        // The lookup result is stored as peerInfo even when it is null; a PeerSummary is built
        // from its four parts only when it is not, and otherwise peerSummary is set to null, so
        // both fields always reflect the same lookup.
        Object info = StoreUtils.lookup(pc, query);
        PeerInfo pinfo = (PeerInfo) info;
        pc.peerInfo = pinfo;
        PeerSummary summary = null;
        if (pinfo != null) {
          summary = new PeerSummary(pinfo.first, pinfo.second, pinfo.third, pinfo.fourth);
        }
        pc.peerSummary = summary;
        return Unit.INSTANCE;
      }
      case 8: {
        ChannelHandle handle = (ChannelHandle) target;
        // getClass() acts as a null check, so a null handle throws NullPointerException before
        // ChannelCloser.close is reached.
        handle.getClass();
        ChannelCloser.close(handle);
        return Unit.INSTANCE;
      }
      case 9: {
        SubscriptionHandle subRec = (SubscriptionHandle) target;
        StoreUtils.invalidateDraw(subRec);
        return Unit.INSTANCE;
      }
      case 10: {
        ActionHolder ah = (ActionHolder) target;
        // The holder's action is called without a null check.
        Function0 act = ah.action;
        act.invoke();
        return Unit.INSTANCE;
      }
      case 11: {
        CallSheetStyle style = (CallSheetStyle) target;
        return style.handleColor;
      }
      case 12: {
        ScrollArea area = (ScrollArea) target;
        // scrolling must hold a non-null Boolean; onScrollEnd runs only when scrolling is false
        // and a callback is set.
        Object scrollingVal = area.scrolling.getValue();
        boolean isMoving = ((Boolean) scrollingVal).booleanValue();
        if (!isMoving) {
          Function0 endCb = area.onScrollEnd;
          if (endCb != null) {
            endCb.invoke();
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        // Any kind outside 0 to 12, including negative values, lands here and returns the result
        // of opening the factory with ":memory:".
        DatabaseFactory factory = (DatabaseFactory) target;
        return factory.open(":memory:");
      }
    }
  }
}
