// Stand-in for Compose runtime's node index holder (the location of a node to insert).
package changes;

public class IndexHolder {
    public int location;
}
