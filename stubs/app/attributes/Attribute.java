// Stand-in for a library attribute key (a typed key written into a builder), named app.attributes.Attribute by the code.
package app.attributes;

public final class Attribute {
    public static final Attribute TIME_KEY = new Attribute("time");

    public final String name;

    public Attribute(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
