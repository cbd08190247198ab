/*
 * Checks BidiControlCharacterPredicate on single code points. Latin and Cyrillic letters pass,
 * while newline and the bidi code points fail. Passing true to the constructor also lets newline
 * and tab through, but BEL (0x0007) is still refused.
 */
package app.chat2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BidiControlCharacterPredicateTest {
    @Test
    public void rejectsControlsAndBidiOverridesButKeepsText() {
        BidiControlCharacterPredicate strict = new BidiControlCharacterPredicate(false);
        BidiControlCharacterPredicate lenient = new BidiControlCharacterPredicate(true);
        assertTrue(strict.test('a'));
        assertTrue(strict.test(0x0416));
        assertFalse(strict.test('\n'));
        assertTrue(lenient.test('\n'));
        assertTrue(lenient.test('\t'));
        assertFalse(lenient.test(0x0007));
        // Neighbours pin the edges: 0x202E fails but 0x202F passes, and 0x2066 through 0x2069 fail
        // while 0x206A, just past them, passes.
        assertFalse(strict.test(0x202E));
        assertTrue(strict.test(0x202F));
        assertFalse(strict.test(0x2066));
        assertFalse(strict.test(0x2069));
        assertTrue(strict.test(0x206A));
    }
}
