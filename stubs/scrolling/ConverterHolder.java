// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scrolling.ConverterHolder by the
// code.
package scrolling;

public class ConverterHolder {
    public scrolling.Converter converter;
}
