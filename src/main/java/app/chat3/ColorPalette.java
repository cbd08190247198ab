/*
 * Defines the fixed list of 16 selectable accent colors, each an option with an id, a Russian
 * display name and a color built from a packed long. It also builds an id-to-option map once, when
 * the class loads. The map is filled by walking the list, so iterating it follows list order. A
 * repeated id would replace the earlier value while keeping the earlier position.
 */
package app.chat3;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ColorPalette {
    public static final long defaultColor = t1.v_2.c;
    public static final List colors = q5.j0_2.L(new ColorOption[] {new ColorOption("teal", "Бирюзовый", t1.d0_2.d(4279203438L)), new ColorOption("blue", "Синий", t1.d0_2.d(4280110808L)), new ColorOption("indigo", "Индиго", t1.d0_2.d(4282595530L)), new ColorOption("violet", "Фиолетовый", t1.d0_2.d(4285343961L)), new ColorOption("purple", "Пурпурный", t1.d0_2.d(4286456526L)), new ColorOption("fuchsia", "Фуксия", t1.d0_2.d(4288814255L)), new ColorOption("pink", "Розовый", t1.d0_2.d(4290648157L)), new ColorOption("rose", "Малиновый", t1.d0_2.d(4290646588L)), new ColorOption("red", "Красный", t1.d0_2.d(4290321436L)), new ColorOption("orange", "Оранжевый", t1.d0_2.d(4288295954L)), new ColorOption("amber", "Янтарный", t1.d0_2.d(4286926094L)), new ColorOption("olive", "Оливковый", t1.d0_2.d(4282343954L)), new ColorOption("green", "Зелёный", t1.d0_2.d(4279657780L)), new ColorOption("cyan", "Циан", t1.d0_2.d(4279590517L)), new ColorOption("slate", "Серо-синий", t1.d0_2.d(4282865001L)), new ColorOption("cocoa", "Какао", t1.d0_2.d(4285218602L))});
    public static final LinkedHashMap colorsById;

    static {
        // colors keyed by their id, in list order
        int capacity = n9.x_2.P(n9.n_2.l0(colors));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = colors.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            map.put(((ColorOption) next).id, next);
        }
        colorsById = map;
    }
}
