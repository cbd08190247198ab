// Stand-in for Compose runtime's Composer.Empty marker type (one of its names; the one marker is composestub.Slots.EMPTY).
package composition;

public final class ComposerEmpty extends runtime.EmptyMarker {
}
