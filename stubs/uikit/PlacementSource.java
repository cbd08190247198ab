// Stand-in for Compose foundation's TextLinkScope placement data (its offset provider), named uikit.PlacementSource by the code.
package uikit;

public class PlacementSource {
    public Object offsetProvider;
}
