/*
 * Draws one of the two icons of a distance stepper, chosen by variant: 0 is a minus sign described
 * as decreasing the distance, and any other value is a plus sign described as increasing it. Each
 * icon sits in a box that fills its parent. Each is built once as a vector path, cached in a
 * static field and reused later. The tint shows whether a step is possible: accent when the
 * distance can still move that way, otherwise the palette's customResourcesWrapper color. distance
 * is compared with 0 and with the last index of TrackingMath.distanceThresholdsMeters.
 */
package app.chat3;

import java.util.ArrayList;

public final class DistanceAdjustButton implements functions.Function2 {
    public final int variant;
    /**
     * Compared against 0 for the minus tint and against the last index of distanceThresholdsMeters
     * for the plus tint.
     */
    public final int distance;
    public final FamilyPalette colors;

    /**
     * Arguments come in the order distance, palette, variant.
     */
    public DistanceAdjustButton(int i, FamilyPalette familyPalette, int variant) {
        this.variant = variant;
        this.distance = i;
        this.colors = familyPalette;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FamilyPalette colors = this.colors;
        int distance = this.distance;
        switch (variant) {
            case 0:
                {
                    runtime.Composer $composer = (runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs unless the low two change bits equal 2 and shouldExecute
                    // allows a skip; a skip keeps the previous icon through skipToGroupEnd.
                    if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        layout.FillModifier fillModifier = layout.SizeModifiers.fillMaxSize;
                        // The box fills its parent, and its child is placed by boxAlignment.
                        measure.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.boxAlignment, false);
                        int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                        runtime.CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                        ui.Modifier modifierC = ui.ModifierLayout.materialize(fillModifier, $composer);
                        node.NodeConstructor constructor = node.ComposeNodeFactories.constructor;
                        $composer.startReusableNode();
                        // A new node is created on first insertion and reused otherwise. The
                        // setters after this then refresh its policy, locals, key hash and
                        // modifier, and end(true) closes it after the icon.
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        runtime.Composables.set(node.ComposeNodeFactories.setMeasurePolicy, boxPolicy, $composer);
                        runtime.Composables.set(node.ComposeNodeFactories.setLocalMap, currentCompositionLocalMap, $composer);
                        Integer keyHash = currentCompositeKeyHash;
                        runtime.Composables.set(node.ComposeNodeFactories.setCompositeKeyHash, keyHash, $composer);
                        runtime.Composables.update($composer, node.ComposeNodeFactories.updater);
                        runtime.Composables.set(node.ComposeNodeFactories.setModifier, modifierC, $composer);
                        // The icon is built only while the cache field is still null; later
                        // compositions reuse the same ImageVector.
                        vector.ImageVector removeIcon = icons.RemoveIcon.cached;
                        if (removeIcon == null) {
                            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = vector.VectorDefaults.defaultFillType;
                            graphics.SolidBrush brush = new graphics.SolidBrush(graphics.ColorFactory.BLACK);
                            ArrayList arrayList = new ArrayList<>(32);
                            // On the 24 by 24 viewport this traces a 14 by 2 bar: from (19,13)
                            // across to x=5, up 2 to y=11, right 14 back to x=19, down 2 to y=13,
                            // then closed.
                            arrayList.add(new vector.PathMoveTo(19.0f, 13.0f));
                            arrayList.add(new vector.PathHorizontalLineTo(5.0f));
                            arrayList.add(new vector.PathRelativeVerticalLineTo(-2.0f));
                            arrayList.add(new vector.PathRelativeHorizontalLineTo(14.0f));
                            arrayList.add(new vector.PathRelativeVerticalLineTo(2.0f));
                            arrayList.add(vector.PathClose.CLOSE);
                            vector.ImageVectorBuilder.addPath(builder, arrayList, brush, 1.0f, 2, 1.0f);
                            removeIcon = builder.build();
                            // Stored so that the path is not rebuilt on the next composition.
                            icons.RemoveIcon.cached = removeIcon;
                        }
                        // Minus tint: accent while distance > 0. Distance 1 gives accent; distance
                        // 0 gives customResourcesWrapper.
                        material.Divider.icon(removeIcon, "Уменьшить расстояние", null, distance > 0 ? colors.accent : colors.customResourcesWrapper, $composer, 48, 4);
                        $composer.end(true);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    runtime.Composer $composer2 = (runtime.Composer) obj;
                    int changed2 = (Integer) obj2;
                    // Same skip rule as the minus variant.
                    if ($composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                        layout.FillModifier fillModifier = layout.SizeModifiers.fillMaxSize;
                        measure.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.boxAlignment, false);
                        int currentCompositeKeyHash = Long.hashCode($composer2.compositeKeyHash);
                        runtime.CompositionLocalMap currentCompositionLocalMap = $composer2.currentCompositionLocalMap();
                        ui.Modifier modifierC = ui.ModifierLayout.materialize(fillModifier, $composer2);
                        node.NodeConstructor constructor = node.ComposeNodeFactories.constructor;
                        $composer2.startReusableNode();
                        if ($composer2.inserting) {
                            $composer2.createNode(constructor);
                        } else {
                            $composer2.useNode();
                        }
                        runtime.Composables.set(node.ComposeNodeFactories.setMeasurePolicy, boxPolicy, $composer2);
                        runtime.Composables.set(node.ComposeNodeFactories.setLocalMap, currentCompositionLocalMap, $composer2);
                        Integer keyHash = currentCompositeKeyHash;
                        runtime.Composables.set(node.ComposeNodeFactories.setCompositeKeyHash, keyHash, $composer2);
                        runtime.Composables.update($composer2, node.ComposeNodeFactories.updater);
                        runtime.Composables.set(node.ComposeNodeFactories.setModifier, modifierC, $composer2);
                        // Same lazy caching as the minus icon, here kept in
                        // CameraPermissionHelper.addIcon.
                        vector.ImageVector it2 = helpers.CameraPermissionHelper.addIcon;
                        if (it2 == null) {
                            vector.ImageVectorBuilder builder2 = new vector.ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = vector.VectorDefaults.defaultFillType;
                            graphics.SolidBrush brush2 = new graphics.SolidBrush(graphics.ColorFactory.BLACK);
                            // PathBuilder collects path nodes; its nodes list is passed to addPath
                            // in the same way as the list in the minus variant.
                            base.PathBuilder pathBuilder = new base.PathBuilder(4, false);
                            // Traces a plus with 2-unit arms as one outline starting at (19,13).
                            // The horizontal bar covers x=5 to 19 over y=11 to 13, and the
                            // vertical bar covers x=11 to 13 over y=5 to 19.
                            pathBuilder.moveTo(19.0f, 13.0f);
                            pathBuilder.horizontalLineToRelative(-6.0f);
                            pathBuilder.verticalLineToRelative(6.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(-6.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.horizontalLineToRelative(6.0f);
                            pathBuilder.verticalLineTo(5.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(6.0f);
                            pathBuilder.horizontalLineToRelative(6.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.close();
                            vector.ImageVectorBuilder.addPath(builder2, pathBuilder.nodes, brush2, 1.0f, 2, 1.0f);
                            it2 = builder2.build();
                            helpers.CameraPermissionHelper.addIcon = it2;
                        }
                        // Plus tint: accent only while distance is below the last index. With five
                        // thresholds the last index is 4, so distance 3 gives accent and distance
                        // 4 gives customResourcesWrapper.
                        material.Divider.icon(it2, "Увеличить расстояние", null, distance < collections.ArrayUtils.lastIndex(app.tracking.TrackingMath.distanceThresholdsMeters.toArray()) ? colors.accent : colors.customResourcesWrapper, $composer2, 48, 4);
                        // Closes the box node opened above.
                        $composer2.end(true);
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
