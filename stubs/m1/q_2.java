// Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier), named m1.q_2 by the code. The other names the
// code gives it (m1.Modifier, ui.Modifier, modifier.Modifier, modifiers.Modifier, decor.Modifier, foundation.Modifier) are its supertypes, so that a q_2
// goes wherever one of them is asked for: stand-ins hand back q_2 and take Object. See composestub.ModifierChain.
package m1;

public interface q_2 extends m1.Modifier, ui.Modifier, modifier.Modifier, modifiers.Modifier, decor.Modifier, foundation.Modifier {
    /** Modifier.then. */
    default q_2 d(Object other) {
        return composestub.ModifierChain.then(this, other);
    }

    /** Modifier.then, as the other names call it. */
    @Override
    default q_2 then(Object other) {
        return composestub.ModifierChain.then(this, other);
    }
}
