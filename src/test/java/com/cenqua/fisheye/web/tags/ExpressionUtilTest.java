/*
 * Calls the static EL helpers and the JavaScript string conversion directly, without the server,
 * including the null and unsupported-type cases.
 */
package com.cenqua.fisheye.web.tags;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The cru: EL functions and the JavaScript string literal the pages write.
 */
class ExpressionUtilTest {

    @Test
    void idsAndNamesKeepOnlySafeCharacters() {
        // The space, the quote and > become underscores, while letters, digits, "-", ":" and "."
        // stay.
        assertEquals("edit_review_-1:a.b_", ExpressionUtil.escapeHtmlIdOrName("edit review\"-1:a.b>"));
        assertEquals("", ExpressionUtil.escapeHtmlIdOrName(null));
    }

    @Test
    void lengthOfEachKindOfValue() {
        assertEquals(3, ExpressionUtil.computeLength(List.of(1, 2, 3)));
        // Arrays of primitives are measured too.
        assertEquals(2, ExpressionUtil.computeLength(new int[2]));
        assertEquals(1, ExpressionUtil.computeLength(Map.of("a", 1)));
        assertEquals(4, ExpressionUtil.computeLength("abcd"));
        assertEquals(0, ExpressionUtil.computeLength(null));
        // A value with no length, such as an Integer, is rejected.
        assertThrows(IllegalArgumentException.class, () -> ExpressionUtil.computeLength(7));
    }

    @Test
    void containsLooksInCollectionsOnly() {
        assertTrue(ExpressionUtil.contains(List.of("a", "b"), "b"));
        assertFalse(ExpressionUtil.contains(List.of("a"), "b"));
        assertFalse(ExpressionUtil.contains(null, "b"));
    }

    @Test
    void javascriptStringsEscapeWhatWouldEndThem() {
        // Quotes, the backslash, the line breaks and U+2028 are escaped, and "</" becomes "<\/" so
        // the literal cannot end a script block. A lone "/" as in 1/2 is kept.
        assertEquals("\"say \\\"it\\'s\\\" a\\\\b\\n\\r\\u2028<\\/script> 1/2\"",
                AsJavascriptStringTag.toJavascriptString("say \"it's\" a\\b\n\r\u2028</script> 1/2"));
        // null becomes an empty string literal.
        assertEquals("\"\"", AsJavascriptStringTag.toJavascriptString(null));
    }
}
