// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback, named app.window.StepWindow by the code
// (wizard.StepWindow is the same callback under the name DatabaseConfiguration gives it): the schema version.
package app.window;

public abstract class StepWindow {
    public final int version;

    public StepWindow(int version) {
        this.version = version;
    }
}
