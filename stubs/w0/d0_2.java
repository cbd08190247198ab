// Stand-in for Compose runtime's saveable-state registry as AndroidView hands it to its view holder, named w0.d0_2
// by the code: values saved by key.
package w0;

public class d0_2 {
    public final java.util.Map<String, java.util.List<Object>> saved = new java.util.LinkedHashMap<>();
}
