// Stand-in for Compose foundation's ScrollScope (scrollBy returns the distance consumed), named app.motion.ScrollDecay by the code.
package app.motion;

public interface ScrollDecay {
    float scrollBy(float delta);
}
