// Stand-in for a Compose foundation drag scope (its kind and the controller it drives), named app.api.CardImageKind by the code.
package app.api;

public class CardImageKind {
    public final int kind;
    public final Object controller;

    public CardImageKind(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }
}
