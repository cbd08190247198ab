/*
 * Supplies the bodies of many small Compose UI lambdas through one three-argument function class,
 * choosing the body by the integer fixed at construction. Each invocation receives a receiver
 * scope, the composer and, in most cases, a boxed dirty-flag integer. The method casts those
 * arguments, checks the receiver for null, and then either emits its content or tells the composer
 * to skip the group. Most cases draw a button label, sometimes with an icon and spacer; others
 * draw a scrim, a copied-confirmation pill, a progress bar or a size-clamped logo. Every path
 * returns the shared Unit instance, and nothing is stored between calls except one lazily built
 * icon held in a static field elsewhere.
 */
package app.chat3;

import com.klavsutshub.app.R;

/**
 * One class serves every body, so the only thing that distinguishes two instances is the index
 * they carry; the three untyped parameters must match the types each case casts to.
 */
public final class ComposableContent implements aa.Function3 {
    /**
     * Fixed for the object's lifetime and read on every invoke; values 0 to 28 select a matching
     * case and any other value, negative ones included, falls through to the default
     * delete-account body.
     */
    public final int caseIndex;

    /**
     * Accepts any int without checking, so an out-of-range index is not an error here but silently
     * selects the default case.
     */
    public ComposableContent(int i) {
        this.caseIndex = i;
    }

    // Each case is the body of a separate composable lambda, selected by caseIndex.
    @Override // aa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only cases 5 and 15 use this, as the shape argument of their background calls; the other
        // cases never read it.
        t1.ColorMode shape = t1.Alignment.RECTANGLE;
        // Base modifier for the size, width and fillMaxWidth chains in cases 6, 7, 9, 20, 24 and
        // the default case.
        m1.ModifierCompanion modifier = m1.ModifierCompanion.INSTANCE;
        // Every case returns this same instance, so callers always get Unit back whatever the
        // index.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // The casts are unchecked until run time: a wrong argument type throws
                // ClassCastException, and a null obj3 throws NullPointerException when the Integer
                // is unboxed.
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                // Guards against a null receiver before anything is drawn; the string is the
                // receiver label handed to the check.
                ba.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // The body runs only when shouldExecute returns true, and the second argument is
                // false only when bit 0x10 is set and bit 0x01 is clear. Worked values: dirty 16
                // gives 16 & 0x11 = 16, so the argument is false and the group may be skipped;
                // dirty 17 gives 17, and dirty 0 gives 0, so both pass true.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Copy icon first, then the "Копировать" ("Copy") label, which is padded 8 on
                    // its start side to sit apart from the icon.
                    t0.Divider.icon(r5.PainterResources.getCopyIcon(), null, null, 0L, composer, 48, 12);
                    t0.Text.text("Копировать", v.PaddingModifiers.padding(m1.ModifierCompanion.INSTANCE, 8, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                } else {
                    // Any skip branch must call skipToGroupEnd so the composer stays positioned
                    // past this group; leaving it out would desynchronise the composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    t0.Text.text("Я сохранил код · продолжить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Назад" ("Back") label for an outlined button; it is built the same way as
                    // cases 1 and 3 and differs only in the text and receiver label.
                    t0.Text.text("Назад", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Text-button label "Разрешить доступ к вспышке" ("Allow access to the
                    // flash"). All user-visible strings in this class are literals, so changing
                    // wording means editing them here.
                    t0.Text.text("Разрешить доступ к вспышке", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Text-button label "Включить всплывающую карточку звонка в Android" ("Enable
                    // the pop-up call card in Android").
                    t0.Text.text("Включить всплывающую карточку звонка в Android", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // This case reads only obj and obj2; obj3 is never cast, so its value and type do
                // not matter here and the body has no skip check.
                app.ui.transition.AnimatedVisibilityScope scope = (app.ui.transition.AnimatedVisibilityScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // Full-size box filled with black at 0.22 alpha over the rectangle shape, drawn on
                // each invocation while the animated visibility shows it.
                v.Box.box(p.BackgroundModifiers.background(v.SizeModifiers.FILL_MAX_SIZE, t1.ColorFactory.withAlpha(0.22f, t1.ColorFactory.BLACK), shape), composer, 6);
                return unit;
            }
            case 6: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Reading the static field first means only the first call that finds it null
                    // pays for building the vector; later calls reuse the stored instance.
                    z1.ImageVector chatIcon = r5.PainterResources.chatIcon;
                    // Build the chat icon once and cache it.
                    if (chatIcon == null) {
                        // Builds a 24 by 24 unit vector, and every coordinate below falls inside
                        // that range.
                        z1.ImageVectorBuilder builder = new z1.ImageVectorBuilder("AutoMirrored.Filled.Chat", 24, 24, 24, 24, 0L, 0, true, 96);
                        int defaultFillType = z1.ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        t1.SolidColorBrush fill = new t1.SolidColorBrush(t1.ColorFactory.BLACK);
                        ba.PathBuilder pathBuilder = new ba.PathBuilder(4, false);
                        // The first subpath is the outer bubble: it starts at (20,2), runs to
                        // (4,2), rounds the top-left corner, drops to (2,22), then cuts back up by
                        // (4,-4) to form the tail, which makes the bottom edge begin at (6,18).
                        pathBuilder.moveTo(20, 2);
                        pathBuilder.lineTo(4, 2);
                        pathBuilder.curveToRelative(-1.1f, 0, -1.99f, 0.9f, -1.99f, 2);
                        pathBuilder.lineTo(2, 22);
                        pathBuilder.lineToRelative(4, -4);
                        pathBuilder.horizontalLineToRelative(14);
                        pathBuilder.curveToRelative(1.1f, 0, 2, -0.9f, 2, -2);
                        pathBuilder.lineTo(22, 4);
                        pathBuilder.curveToRelative(0, -1.1f, -0.9f, -2, -2, -2);
                        pathBuilder.close();
                        // These three closed rectangles are the text lines inside the bubble: x 6
                        // to 18 at y 9 to 11, x 6 to 14 at y 12 to 14, and x 6 to 18 at y 6 to 8.
                        pathBuilder.moveTo(6, 9);
                        pathBuilder.horizontalLineToRelative(12);
                        pathBuilder.verticalLineToRelative(2);
                        pathBuilder.lineTo(6, 11);
                        pathBuilder.lineTo(6, 9);
                        pathBuilder.close();
                        pathBuilder.moveTo(14, 14);
                        pathBuilder.lineTo(6, 14);
                        pathBuilder.verticalLineToRelative(-2);
                        pathBuilder.horizontalLineToRelative(8);
                        pathBuilder.verticalLineToRelative(2);
                        pathBuilder.close();
                        pathBuilder.moveTo(18, 8);
                        pathBuilder.lineTo(6, 8);
                        pathBuilder.lineTo(6, 6);
                        pathBuilder.horizontalLineToRelative(12);
                        pathBuilder.verticalLineToRelative(2);
                        pathBuilder.close();
                        // Adds every node collected above as one path filled with solid black;
                        // build() comes after this call, so any path added later would be missing
                        // from the cached icon.
                        z1.ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, 1.0F, 2, 1.0F);
                        chatIcon = builder.build();
                        // The value is written back so the next call skips the whole construction
                        // block.
                        r5.PainterResources.chatIcon = chatIcon;
                    }
                    // The subtle colour is fetched here for the icon and again below for the text,
                    // so both are tinted the same.
                    long subtleColor = CallComponents.getSubtleColor(composer);
                    t0.Divider.icon(chatIcon, null, v.SizeModifiers.size(modifier, 22), subtleColor, composer, 432, 0);
                    v.PaddingModifiers.spacer(v.SizeModifiers.width(modifier, 8), composer);
                    // Label "Открыть чат" ("Open chat") at 16 sp with medium weight, placed after
                    // the 22-unit icon and an 8-unit spacer.
                    t0.Text.text("Открыть чат", null, CallComponents.getSubtleColor(composer), null, c8.ResultKt.sp(16), app.core.DefaultTextStyle.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Here the receiver is a constraints scope, not a button scope, and the dirty
                // flags get an extra bit pass before the skip check.
                v.BoxWithConstraintsScope constraints = (v.BoxWithConstraintsScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(constraints, "$this$BoxWithConstraints");
                // When neither bit 2 nor bit 4 is set yet, the code records whether the scope
                // changed: bit 4 for changed, bit 2 for unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= !composer.changed(constraints) ? 2 : 4;
                }
                // The mask 0x13 compared with 18 lets the group skip only when the scope is marked
                // unchanged. Example: dirty 18 (16|2) gives 18, so it may skip; dirty 20 (16|4)
                // gives 20 & 19 = 16, so the body runs.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    float maxWidth = constraints.getMaxWidth();
                    j3.Dp widthDp = new j3.Dp(maxWidth);
                    float maxHeight = constraints.getMaxHeight();
                    j3.Dp heightDp = new j3.Dp(maxHeight);
                    // Logo takes 52% of the smaller side, kept between 160 and 240 dp.
                    float logoSize = (widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp).value * 0.52F;
                    // Keeps the size in the 160 to 240 range. With 1000 by 600 the raw 312 becomes
                    // 240; with 280 by 900 the raw 145.6 becomes 160; 187.2 stays as it is.
                    float clampedDp = ((j3.Dp) cb.IntClamp.coerceIn(new j3.Dp(logoSize), new j3.Dp(160), new j3.Dp(240))).value;
                    // The logo's width is the clamped value and its height follows from the fixed
                    // aspect ratio; FIT scaling keeps the drawable inside those bounds.
                    p.BackgroundModifiers.image(r5.PainterResources.painterResource(R.drawable.blooming_k_full_light, composer), "Логотип Acme", v.PaddingModifiers.aspectRatio(v.SizeModifiers.width(modifier, clampedDp), 0.7878788F), null, k2.ContentScale.FIT, 0.0F, null, composer, 24632, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Plain "Повторить" ("Retry") label; case 27 is identical, while case 26 adds
                    // the action colour.
                    t0.Text.text("Повторить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Receiver is a list-item scope, so this body is used as a lazy list item rather
                // than a button label.
                x.ItemScope scope = (x.ItemScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // A linear progress bar stretched to the item's full width, with every other
                    // argument left at its default.
                    t0.ProgressIndicator.linearProgress(v.SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Очистить" ("Clear") text-button label with default styling.
                    t0.Text.text("Очистить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Отмена" ("Cancel") with default colour; cases 14 and 25 show the same text
                    // in the action and muted colours.
                    t0.Text.text("Отмена", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Обновить" ("Refresh") text-button label.
                    t0.Text.text("Обновить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Найти" ("Find") label on a filled button.
                    t0.Text.text("Найти", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Same text as case 11 but tinted with the action colour; the trailing integer
                    // arguments differ from case 11 along with that extra colour argument, so the
                    // two change together.
                    t0.Text.text("Отмена", null, ChatComposablesKt.getActionColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // As in case 5, obj3 is ignored and the content is emitted with no skip check.
                app.ui.transition.AnimatedVisibilityScope scope = (app.ui.transition.AnimatedVisibilityScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // "Скопировано" ("Copied") pill: 92 of bottom padding, then a clip to 18-unit
                // rounded corners and the background, then 16 by 9 inner padding. White 13 sp
                // medium text carries the test tag "message-copied-confirmation", which tests may
                // look up, so renaming the tag affects them.
                t0.Text.text("Скопировано", app.strings.TestTags.testTag(v.PaddingModifiers.paddingSymmetric(p.BackgroundModifiers.background(q1.ClipModifiers.clip(v.PaddingModifiers.padding(m1.ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 92, 7), c0.Colors.roundedCorners(18)), t1.Alignment.color(3861263426L), shape), 16, 9), "message-copied-confirmation"), t1.ColorFactory.WHITE, null, c8.ResultKt.sp(13), app.core.DefaultTextStyle.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                return unit;
            }
            case 16: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "ОТБОЙ" ("Hang up") at 23 sp bold, and it also passes a 1.2 value through
                    // spFromDouble, making it the most heavily styled label here.
                    t0.Text.text("ОТБОЙ", null, 0L, null, c8.ResultKt.sp(23), app.core.DefaultTextStyle.BOLD, c8.ResultKt.spFromDouble(1.2), null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261806);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Начать диалог" ("Start a conversation") in the action colour.
                    t0.Text.text("Начать диалог", null, ChatComposablesKt.getActionColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Настроить карточку звонка в Android" ("Set up the call card in Android") in
                    // the action colour.
                    t0.Text.text("Настроить карточку звонка в Android", null, ChatComposablesKt.getActionColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Открыть системную громкость Android" ("Open Android system volume") in the
                    // action colour.
                    t0.Text.text("Открыть системную громкость Android", null, ChatComposablesKt.getActionColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // The icon and the text both use the action colour; the colour is read once
                    // for the icon and again for the label.
                    z1.ImageVector audioIcon = a.ExpiryCalculator.getAudioIcon();
                    long actionColor = ChatComposablesKt.getActionColor(composer);
                    // The icon is 19 units, then an 8-unit spacer before the label "Добавить
                    // аудиофайл в системные звуки" ("Add an audio file to system sounds").
                    t0.Divider.icon(audioIcon, null, v.SizeModifiers.size(modifier, 19), actionColor, composer, 432, 0);
                    v.PaddingModifiers.spacer(v.SizeModifiers.width(modifier, 8), composer);
                    t0.Text.text("Добавить аудиофайл в системные звуки", null, ChatComposablesKt.getActionColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Проверить фоновую работу" ("Check background work") in bold with the
                    // default colour and size.
                    t0.Text.text("Проверить фоновую работу", null, 0L, null, 0L, app.core.DefaultTextStyle.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Удалить" ("Delete") in the accent colour; case 23 is identical, so each
                    // index gets its own instance with the same output.
                    t0.Text.text("Удалить", null, ChatComposablesKt.getAccentColorValue(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    t0.Text.text("Удалить", null, ChatComposablesKt.getAccentColorValue(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // An 18-unit icon with the default tint, then a narrower 4-unit spacer, so it
                    // sits closer to the text than in cases 6, 20 and the default case.
                    t0.Divider.icon(cb.IntClamp.getMemoryIcon(), null, v.SizeModifiers.size(modifier, 18), 0L, composer, 432, 8);
                    v.PaddingModifiers.spacer(v.SizeModifiers.width(modifier, 4), composer);
                    // "Память" ("Memory") at a small 12 sp with medium weight.
                    t0.Text.text("Память", null, 0L, null, c8.ResultKt.sp(12), app.core.DefaultTextStyle.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Отмена" ("Cancel") in the muted colour rather than the action colour used
                    // by case 14.
                    t0.Text.text("Отмена", null, ChatComposablesKt.getMutedColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Повторить" ("Retry") in the action colour; otherwise the same as cases 8
                    // and 27.
                    t0.Text.text("Повторить", null, ChatComposablesKt.getActionColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    t0.Text.text("Повторить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // "Отключить" ("Disable") text-button label with default styling.
                    t0.Text.text("Отключить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for every index outside 0 to 28, so adding a new case means giving it a
                // number that is not already handled above.
                v.ButtonScope scope = (v.ButtonScope) obj;
                w0.Composer composer = (w0.Composer) obj2;
                int dirty = (Integer) obj3;
                ba.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    // Delete icon with default size and tint, an 8-unit spacer, then the label
                    // "Удалить мой аккаунт" ("Delete my account") on a filled button.
                    t0.Divider.icon(c8.ResultKt.getDeleteIcon(), null, null, 0L, composer, 48, 12);
                    v.PaddingModifiers.spacer(v.SizeModifiers.width(modifier, 8), composer);
                    t0.Text.text("Удалить мой аккаунт", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
