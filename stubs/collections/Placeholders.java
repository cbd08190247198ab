// Stand-in for kotlinx.coroutines.internal's NULL symbol (under the name collections.Placeholders): stands for
// "no value" in a state flow; the state flows here keep it as null.
package collections;

public final class Placeholders {
    public static final Placeholders EMPTY = new Placeholders();

    private Placeholders() {}
}
