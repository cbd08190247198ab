/*
 * Composes one layout node per span in a list. Each node shows the slice of a styled text that its
 * span covers, rendered by the span's own content function. renderItems is a restartable
 * composable: it records which inputs changed and skips its body when allowed. It also registers a
 * CallHost, so the group can later be recomposed with the same arguments.
 */
package app.call.ui;

import java.util.List;

public abstract class ListItemRenderer {
    public static final core.Pair defaultPair = new core.Pair(collections.EmptyLists.EMPTY, collections.EmptyLists.EMPTY);

    public static final void renderItems(richtext.StyledText text, List list, composition.ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // When the caller has not already said whether text or list changed, the composer is
        // asked, and the answer is folded into dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        // The loop runs only when shouldExecute allows it. Otherwise the whole group is skipped,
        // and the nodes from the previous composition stay in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                richtext.SpanRange range = (richtext.SpanRange) list.get(index);
                functions.Function3 content = (functions.Function3) range.item;
                int start = range.start;
                int end = range.end;
                // The column measure policy is remembered in this slot on first composition and
                // reused on later passes.
                Object remembered = composer.rememberedValue();
                if (remembered == composition.ComposerEmpty.EMPTY) {
                    remembered = StackedMeasurePolicy.columnPolicy;
                    composer.updateRememberedValue(remembered);
                }
                layout.MeasurePolicy measurePolicy = (layout.MeasurePolicy) remembered;
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                composition.LocalMap localMap = composer.currentLocalMap();
                modifiers.Modifier modifier = modifiers.ModifierMaterializer.materialize(modifiers.ModifierRoot.INSTANCE, composer);
                uinode.UiNode.COMPANION.getClass();
                uinode.NodeConstructor constructor = uinode.ComposeNodeFactories.CONSTRUCTOR;
                composer.startReusableNode();
                // A new node is created while inserting. During recomposition the existing node is
                // reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composition.Composables.update(uinode.ComposeNodeFactories.SET_MEASURE_POLICY, measurePolicy, composer);
                composition.Composables.update(uinode.ComposeNodeFactories.SET_LOCALS, localMap, composer);
                Integer keyHashValue = keyHash;
                composition.Composables.update(uinode.ComposeNodeFactories.SET_KEY_HASH, keyHashValue, composer);
                composition.Composables.reconcile(composer, uinode.ComposeNodeFactories.INIT_NODE);
                composition.Composables.update(uinode.ComposeNodeFactories.SET_MODIFIER, modifier, composer);
                // range.start and range.end index into text, so each span must lie inside the
                // text's bounds with start no greater than end.
                content.invoke(text.subSequence(start, end).text, composer, 0);
                composer.endNode(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        composition.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallHost(changed, 0, text, list);
        }
    }
}
