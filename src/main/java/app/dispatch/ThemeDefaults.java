/*
 * Exposes a shared LocalProvider whose default comes from DefaultValueFactory(2).
 */
package app.dispatch;

import compose.LocalProvider;

public abstract class ThemeDefaults {
    public static final LocalProvider defaults = new LocalProvider(new DefaultValueFactory(2));
}
