// Stand-in for a Compose scrollable area's state (the name app.sheet.ScrollArea): whether it is scrolling, and what
// runs once scrolling ends.
package app.sheet;

public class ScrollArea {
    public androidx.compose.runtime.State scrolling;
    public kotlin.jvm.functions.Function0 onScrollEnd;
}
