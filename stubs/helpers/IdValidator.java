// Stand-in for a Compose foundation layout composable (modifier, state, content), named helpers.IdValidator by the code.
package helpers;

import composestub.Widgets;

public final class IdValidator {
    private IdValidator() {}

    public static void render(Object modifier, Object state, Object content, Object composer, int changed) {
        Widgets.call("render", modifier, state, content, composer, changed);
    }
}
