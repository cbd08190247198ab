// Stand-in for an AndroidX lifecycle view-model factory (a context and its owner), named viewmodels.ScopedFactory by the code.
package viewmodels;

public class ScopedFactory {
    public final android.content.Context context;
    public final Object owner;

    public ScopedFactory(android.content.Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }
}
