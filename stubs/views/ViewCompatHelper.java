// Stand-in for the view-tree owner setter of AndroidX (named views.ViewCompatHelper by the code): keeps the owner
// as a tag of the view.
package views;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setOwner(android.view.View view, Object owner) {
        view.setTag(ViewCompatHelper.class.hashCode(), owner);
    }
}
