// Stand-in for Compose foundation's scrollable state delta callback, named app.scroll.ScrollUpdate by the code.
package app.scroll;

public interface ScrollUpdate {
    void update(float delta);
}
