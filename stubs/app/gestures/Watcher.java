// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named app.gestures.Watcher by the code.
package app.gestures;

public class Watcher {
}
