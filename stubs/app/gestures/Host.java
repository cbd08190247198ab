// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named app.gestures.Host by the code.
package app.gestures;

public class Host {
    public Object owner;
}
