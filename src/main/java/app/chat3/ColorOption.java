package app.chat3;

/** One colour choice of a palette: its id, its display name and its packed colour. */
public final class ColorOption {
    public final String id;
    public final String name;
    public final long color;

    public ColorOption(String id, String name, long color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }
}
