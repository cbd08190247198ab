/*
 * Stores the arguments of a CallComponents.PeerAvatar call and replays that call when invoked with
 * a Composer. The second argument must be an Integer, since it is cast, and is otherwise ignored.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat2.ContactProfilePhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
  public final String label;
  public final String description;
  public final ContactProfilePhoto style;
  public final float weight;
  public final int flags;

  public ComposableInvoker(final String label, final String description, final ContactProfilePhoto style, final float weight, final int flags) {
    super();
    this.label = label;
    this.description = description;
    this.style = style;
    this.weight = weight;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composerObj, Object otherArg) {
    Composer composer = (Composer) composerObj;
    ((Integer) otherArg).getClass();
    // Bit 0 of the stored flags is set before RecomposeScopeImplKt.updateChangedFlags adjusts
    // them, so flags 6 go in as 7, and the result becomes PeerAvatar's last argument.
    int valueRaw = (flags | 1);
    int compacted = RecomposeScopeImplKt.updateChangedFlags(valueRaw);
    CallComponents.PeerAvatar(label, description, style, weight, composer, compacted);
    return Unit.INSTANCE;
  }
}
