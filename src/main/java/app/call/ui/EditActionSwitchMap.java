/*
 * An empty abstract class with no members.
 */
package app.call.ui;

public abstract class EditActionSwitchMap {
}
