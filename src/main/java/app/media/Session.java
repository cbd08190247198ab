package app.media;

/**
 * One view that follows the window insets of its host: it keeps the last system-bar and IME
 * insets handed to it and applies them in update().
 */
public abstract class Session {
    public t3.b_2 systemInsets;
    public t3.b_2 imeInsets;

    /** Applies the insets now held. */
    public abstract void update();
}
