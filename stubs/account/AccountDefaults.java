// Stand-in for a Compose material ComposableSingletons holder (its default session-content lambda), named account.AccountDefaults by the code.
package account;

public class AccountDefaults {
    /** The default content of a session host; the stand-in shows nothing of its own. */
    public static final g1.ButtonColors defaultColors = new g1.ButtonColors(-1, false,
            new kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>() {
                @Override
                public Object invoke(Object handle, Object session, Object content, Object composer, Object changed) {
                    return kotlin.Unit.INSTANCE;
                }
            });
}
