// Stand-in for a Compose effect slot, named effects.EffectSlot by the code.
package effects;

public class EffectSlot {
}
