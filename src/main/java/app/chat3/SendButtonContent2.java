package app.chat3;

 /**
  * Adapter that forwards its fields straight to AvatarBadge.MessageOptions. changedFlags is
  * accepted but ignored, and the call always passes the fixed value from I(1).
  */
 public final class SendButtonContent2 implements aa.e_2 {
     public final  String label;
     public final s1.c_2 icon;
     public final  s1.c_2 iconTint;
     public final boolean enabled;
     public final boolean selected;
     public final boolean pressed;
     public final boolean loading;
     public final boolean visible;
     public final boolean expanded;
     public final boolean error;
     public final boolean focused;
     public final aa.a_2 onStart;
     public final aa.a_2 onEnd;
     public final aa.a_2 onCancel;
     public final aa.a_2 onRetry;
     public final aa.c_2 onClick;
     public final aa.c_2 onLongClick;

     public SendButtonContent2(String  label, s1.c_2 icon,  s1.c_2 iconTint, boolean enabled,
                               boolean selected, boolean pressed, boolean loading, boolean visible,
                               boolean expanded, boolean error, boolean focused, aa.c_2 onClick,
                               aa.c_2 onLongClick, aa.a_2 onStart, aa.a_2 onEnd,
                               aa.a_2 onCancel, aa.a_2 onRetry, int changedFlags) {
             this.label=label;
             this.icon=icon;
             this.iconTint=iconTint;
             this.enabled=enabled;
             this.selected=selected;
             this.pressed=pressed;
             this.loading=loading;
             this.visible=visible;
             this.expanded=expanded;
             this.error=error;
             this.focused=focused;
             // The click callbacks take an argument (aa.c_2), while the start, end, cancel and
             // retry callbacks take none (aa.a_2). Their order here matches the argument order in
             // the MessageOptions call.
             this.onClick = onClick;
             this.onLongClick = onLongClick;
             this.onStart = onStart;
             this.onEnd = onEnd;

             this.onCancel = onCancel;
             this.onRetry = onRetry;
     }

     @Override
     public Object e(Object o0, Object o1) {
         w0.e0_2 composer=(w0.e0_2)o0;
         int i= w0.p_2.I(0x1);
         AvatarBadge.MessageOptions(label,icon,iconTint,enabled,selected,
                 pressed,loading,visible,expanded,error,focused,onClick,onLongClick,onStart,onEnd,onCancel,onRetry,
                 composer,i);
         return kotlin.Unit.INSTANCE;
     }
 }
