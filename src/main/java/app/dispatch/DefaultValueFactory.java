package app.dispatch;

import kotlin.jvm.functions.Function0;

/**
 * Default of a composition local that must be provided: reading it outside its provider fails.
 * The index tells which local (2 theme, 3 tween).
 */
public final class DefaultValueFactory implements Function0<Object> {
    public final int index;

    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 2:
                throw new IllegalStateException("No theme defaults provided");
            case 3:
                throw new IllegalStateException("No tween defaults provided");
            default:
                throw new IllegalStateException("No value provided for local " + this.index);
        }
    }
}
