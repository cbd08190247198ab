// Stand-in for Compose runtime-saveable's rememberSaveable: remembered while composed (keyed on the inputs); the
// value is not written to saved instance state.
package saveable;

public final class SaveableRemember {
    private SaveableRemember() {
    }

    public static Object remember(Object[] inputs, Object saver, Object init, w0.e0_2 composer, int changed) {
        boolean invalid = false;
        if (inputs != null) for (Object k : inputs) invalid |= composer.changed(k);
        Object v = composer.rememberedValue();
        if (invalid || v == composestub.Slots.EMPTY) {
            v = composestub.Invoke.call(init);
            composer.updateRememberedValue(v);
        }
        return v;
    }
}
