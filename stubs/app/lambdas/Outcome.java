// Stand-in for Compose UI's EditingBuffer as the edit commands read it, named app.lambdas.Outcome by the code: the
// composing region (compositionStart, compositionEnd; -1 for none).
package app.lambdas;

public class Outcome {
    public int compositionStart = -1;
    public int compositionEnd = -1;
}
