/*
 * Wraps one AtomicBoolean, which starts false unless the constructor is given true; holders read
 * and set it through the public field.
 */
package app.chat2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag {

   public final AtomicBoolean flag;

   public CancelFlag(boolean z) {
      this.flag = new AtomicBoolean(z);
   }

   public CancelFlag() {
      this.flag = new AtomicBoolean(false);
   }
}
