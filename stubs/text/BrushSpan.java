// Stand-in for Compose UI's ShaderBrushSpan (named text.BrushSpan by the code): the brush and the size state it is
// drawn at; createShader(size) makes the shader for that size.
package text;

public class BrushSpan {
    public final Brush brush;
    public final composestub.SnapshotState<Object> sizeState = new composestub.SnapshotState<>(new geometry.PackedSize(9205357640488583168L));

    public BrushSpan(Brush brush) {
        this.brush = brush;
    }

    public interface Brush {
        android.graphics.Shader createShader(long size);
    }
}
