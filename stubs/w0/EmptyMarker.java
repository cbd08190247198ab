// Stand-in for Compose runtime's Composer.Empty marker type (one of its names; the one marker is composestub.Slots.EMPTY).
package w0;

public class EmptyMarker extends w0.c_2 {
}
