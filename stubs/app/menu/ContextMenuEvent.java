// Stand-in for Compose foundation's TextContextMenuSession event (the request to show the menu), named app.menu.ContextMenuEvent by the code.
package app.menu;

public class ContextMenuEvent {
}
