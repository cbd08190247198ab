package menu;

/** An entry of a dropdown menu of tracked contacts (app.tracking.ContactProximity is one). */
public interface MenuEntry {
}
