/*
 * Builds the emoji picker data once, when the class loads. Each category name maps to a list of
 * choices made from alternating glyph and word strings, and the result is frozen so callers can
 * only read it. Chip order follows insertion order, with Смайлы first and Разное last.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji picker's catalogue: the categories in the order their chips are shown, each with its
 * choices (a glyph and the words a search matches).
 */
public final class EmojiCatalog {
    /**
     * Six categories. Both the map and each of its lists are read-only, so an attempt to change
     * them throws instead of altering what other screens see.
     */
    public static final Map<String, List<EmojiChoice>> categories;

    static {
        // A LinkedHashMap keeps the order of the put calls, and that is the order the chips appear
        // in; a plain HashMap would not keep it.
        LinkedHashMap<String, List<EmojiChoice>> map = new LinkedHashMap<>();
        // Each word string holds the space-separated Russian and English words for the glyph
        // before it.
        map.put("Смайлы", choices(
                "😀", "улыбка радость smile", "😂", "смех слёзы laugh", "😊", "улыбка румянец smile",
                "😍", "влюблён сердце love", "😘", "поцелуй kiss", "😉", "подмигивание wink",
                "😎", "очки круто cool", "🤔", "думаю хм think", "😴", "сон спать sleep",
                "😢", "грусть слеза sad", "😭", "плач cry", "😡", "злость angry",
                "😱", "страх ужас scream", "😮", "удивление wow", "🙂", "улыбка smile", "🙃", "наоборот upside"));
        map.put("Жесты", choices(
                "👍", "нравится да like", "👎", "не нравится нет dislike", "👌", "хорошо ок ok",
                "👏", "аплодисменты clap", "🙏", "спасибо пожалуйста please", "👋", "привет пока wave",
                "✌️", "мир победа peace", "🤝", "рукопожатие handshake", "💪", "сила strong",
                "🤞", "удача luck", "👉", "туда point", "🙌", "ура hooray"));
        map.put("Сердца", choices(
                "❤️", "сердце любовь heart", "🧡", "оранжевое сердце heart", "💛", "жёлтое сердце heart",
                "💚", "зелёное сердце heart", "💙", "синее сердце heart", "💜", "фиолетовое сердце heart",
                "🖤", "чёрное сердце heart", "💔", "разбитое сердце broken", "💕", "сердца love",
                "🔥", "огонь fire", "✨", "искры sparkles", "⭐", "звезда star"));
        map.put("Животные", choices(
                "🐶", "собака dog", "🐱", "кошка cat", "🐭", "мышь mouse", "🐰", "заяц кролик rabbit",
                "🦊", "лиса fox", "🐻", "медведь bear", "🐼", "панда panda", "🐸", "лягушка frog",
                "🐵", "обезьяна monkey", "🐔", "курица chicken", "🐟", "рыба fish", "🦋", "бабочка butterfly"));
        map.put("Еда", choices(
                "🍎", "яблоко apple", "🍌", "банан banana", "🍓", "клубника strawberry", "🍕", "пицца pizza",
                "🍔", "бургер burger", "🍰", "торт cake", "🍫", "шоколад chocolate", "☕", "кофе coffee",
                "🍵", "чай tea", "🍺", "пиво beer", "🍷", "вино wine", "🎂", "день рождения birthday"));
        map.put("Разное", choices(
                "🎉", "праздник party", "🎁", "подарок gift", "⚽", "мяч футбол ball", "🚗", "машина car",
                "🏠", "дом home", "📍", "место метка pin", "📞", "телефон звонок phone", "⏰", "будильник время alarm",
                "✅", "готово да done", "❌", "нет отмена no", "❓", "вопрос question", "❗", "важно attention"));
        categories = Collections.unmodifiableMap(map);
    }

    private EmojiCatalog() {
    }

    /** Pairs of glyph and search words, in order. */
    private static List<EmojiChoice> choices(String... pairs) {
        // The capacity is half the argument count: one slot per glyph and word pair.
        ArrayList<EmojiChoice> list = new ArrayList<>(pairs.length / 2);
        // The loop needs both members of a pair, so an odd trailing glyph is dropped. Five strings
        // give choices from indices 0 and 2 only, and no arguments at all give an empty list.
        for (int index = 0; index + 1 < pairs.length; index += 2) {
            list.add(new EmojiChoice(pairs[index], pairs[index + 1]));
        }
        return Collections.unmodifiableList(list);
    }
}
