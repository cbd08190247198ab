// Stand-in for Compose animation's Easing (named easing.FloatEasing by the code): transform(fraction) maps an
// animation fraction.
package easing;

public interface FloatEasing {
    float transform(float fraction);
}
