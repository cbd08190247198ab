// Stand-in for activity-compose's ActivityResultLauncherHolder, named app.dispatch.AccountAppearance by the code: the
// launcher that the registry gave, set once registered (null before).
package app.dispatch;

public class AccountAppearance {
    public results.ActivityLauncher launcher;
}
