/*
 * Exposes a shared LocalProvider whose default comes from DefaultValueFactory(3).
 */
package app.dispatch;

import compose.LocalProvider;

public abstract class TweenDefaults {
    public static final LocalProvider defaults = new LocalProvider(new DefaultValueFactory(3));
}
