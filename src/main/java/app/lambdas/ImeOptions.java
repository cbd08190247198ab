/*
 * Immutable value holding the keyboard options for a text input session. These are single-line
 * mode, capitalization, autocorrect, keyboard type, IME action and hint locales. Equality covers
 * all six fields, and hashCode is built from the same six, so equal options hash equally. toString
 * prints the int codes through their describe helpers.
 */
package app.lambdas;

import app.hashing.HashUtils;

import locale.LocaleSet;

import runtime.Intrinsics;

public final class ImeOptions {

    /**
     * Defaults: multi-line, capitalization code 0, autocorrect on, keyboard type 1, IME action 1,
     * default locale set.
     */
    public static final ImeOptions Default;

    static {
        int capitalizeValue = 0;
        int keyboardTypeValue = 1;
        int imeActionValue = 1;

        Default =
                new ImeOptions(
                        false,
                        capitalizeValue,
                        true,
                        keyboardTypeValue,
                        imeActionValue,
                        LocaleSet.DEFAULT);
    }

    /**
     * No argument is checked; hashCode later reads hintLocales.locales, so hintLocales must not be
     * null.
     */
    public ImeOptions(boolean singleLine,
                      int capitalization,
                      boolean autoCorrect,
                      int keyboardType,
                      int imeAction,
                      LocaleSet hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    public final boolean singleLine;

    public final int capitalization;

    public final boolean autoCorrect;

    public final int keyboardType;

    public final int imeAction;

    public final LocaleSet hintLocales;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (this.singleLine != imeOptions.singleLine) {
            return false;
        }
        if (this.capitalization != imeOptions.capitalization) {
            return false;
        }
        if (this.autoCorrect != imeOptions.autoCorrect) {
            return false;
        }
        if (this.keyboardType != imeOptions.keyboardType) {
            return false;
        }
        if (this.imeAction != imeOptions.imeAction) {
            return false;
        }
        // Locales go through Intrinsics.areEqual, while every other field is a primitive compared
        // with !=.
        if (!Intrinsics.areEqual(this.hintLocales, imeOptions.hintLocales)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded into the hash in declaration order, each step passing the running
        // value to HashUtils. The imeAction step passes 961 instead of 31, and the locale list's
        // hash is added at the end.
        int hashCode = Boolean.hashCode(this.singleLine) * 31;
        int hashCode2 =
                HashUtils.addBoolean(
                        HashUtils.addInt(this.capitalization, hashCode, 31),
                        31,
                        this.autoCorrect);
        int hashCode3 =
                HashUtils.addInt(
                        this.keyboardType,
                        hashCode2,
                        31);
        int hashCode4 =
                HashUtils.addInt(
                        this.imeAction,
                        hashCode3,
                        961);
        int hashCode5 = this.hintLocales.locales.hashCode();
        return hashCode5 + hashCode4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        // Capitalization, keyboardType and imeAction are stored as ints, so their describe helpers
        // turn them into readable names for the text.
        sb.append(Capitalization.describe(this.capitalization));
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(ApiKeys.describe(this.keyboardType));
        sb.append(", imeAction=");
        sb.append(ImeAction.describe(this.imeAction));
        sb.append(", platformImeOptions=");
        // platformImeOptions has no field here, so null is always printed in its place.
        sb.append((Object) null);
        sb.append(", hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }
}
