// Stand-in for a view holder of AndroidX (the view it holds), named views.ViewHolder by the code.
package views;

public class ViewHolder {
    public final android.view.View view;

    public ViewHolder(android.view.View view) {
        this.view = view;
    }
}
