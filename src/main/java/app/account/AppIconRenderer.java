/*
 * Renders an Android Icon or Drawable as a fixed-size box that draws the drawable behind itself.
 * drawIcon loads the drawable from the Icon using the context from LocalContext, remembers it per
 * icon and context, and passes it to drawDrawable. Both methods store a restart block in the
 * recompose scope so the composer can call them again later.
 */
package app.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import dimens.Dimens;

import draw.ClipModifiers;

import app.chat2.ContentLambda;

import foundation.BoxKt;
import foundation.SizeModifiers;

import functions.Callback;

import app.strings.LocalContextKt;

import runtime.Composables;
import runtime.Composer;
import runtime.RecomposeScope;

import style.DrawableRenderer;

import ui.Modifier;
import ui.ModifierCompanion;

public final class AppIconRenderer {
    public static final AppIconRenderer INSTANCE = new AppIconRenderer();

    /**
     * Draws the drawable in a box sized to Dimens.iconSize; the draw callback is remembered per
     * drawable instance.
     */
    public final void drawDrawable(Drawable drawable, Composer composer, int flags) {
        composer.startRestartGroup(257732500);
        // The instance check sets bit value 4 when the drawable changed and 2 otherwise, OR-ed
        // with the caller's flags, before the skip decision.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, Dimens.iconSize);
            boolean invalid = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composables.EMPTY) {
                remembered = new DrawableRenderer(12, drawable);
                composer.updateRememberedValue(remembered);
            }
            BoxKt.Box(ClipModifiers.drawBehind(sized, (Callback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original flags and drawable so a later recomposition
            // re-enters with the same inputs.
            scope.block = new ContentLambda(flags, 4, this, drawable);
        }
    }

    public final void drawIcon(Icon icon, Composer composer, int flags) {
        composer.startRestartGroup(2116504409);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | flags;
        RecomposeScope scope;
        IconContent restart;
        // This skip test masks the dirty value with 0x13 and compares it against 18, unlike the
        // low-two-bit test used in drawDrawable.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(LocalContextKt.LocalContext);
            boolean invalid = composer.changed(icon) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            // Loading happens only when icon or context changed or nothing is stored yet, so it is
            // not repeated on every recomposition.
            if (invalid || remembered == Composables.EMPTY) {
                remembered = icon.loadDrawable(context);
                composer.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            if (drawable == null) {
                // Nothing to draw; still register the restart block so the icon is retried on recomposition
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IconContent(this, icon, flags, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The constant 48 is passed as drawDrawable's flags instead of forwarding this
            // method's own.
            drawDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IconContent(this, icon, flags, 1);
        scope.block = restart;
    }
}
