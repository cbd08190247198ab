// Stand-in for a library item model handed to items.ItemScreens, named model.Item by the code.
package model;

public class Item {
}
