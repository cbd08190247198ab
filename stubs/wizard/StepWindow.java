// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback under the name wizard.StepWindow, which
// app.db.DatabaseConfiguration uses; the same callback as app.window.StepWindow.
package wizard;

public abstract class StepWindow extends app.window.StepWindow {
    public StepWindow(int version) {
        super(version);
    }
}
