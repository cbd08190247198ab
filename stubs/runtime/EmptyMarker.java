// Stand-in for Compose runtime's Composer.Empty marker type (the name runtime.EmptyMarker; see w0.c_2).
package runtime;

public class EmptyMarker extends ComposerEmpty {
}
