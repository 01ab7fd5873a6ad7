package com.cenqua.fisheye.web.tags;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * The functions of the cru: EL library.
 */
public final class ExpressionUtil {

    private ExpressionUtil() {
    }

    /**
     * The value made safe as an HTML id or name: every character other than a letter, a digit,
     * '-', '_', ':' or '.' becomes '_'. Null gives "".
     */
    public static String escapeHtmlIdOrName(Object value) {
        return value == null ? "" : value.toString().replaceAll("[^A-Za-z0-9\\-_:.]", "_");
    }

    /** The size of a collection, array or map, or the length of a string; 0 for null. */
    public static int computeLength(Object value) {
        if (value == null)
            return 0;
        if (value instanceof Collection)
            return ((Collection<?>) value).size();
        if (value instanceof Map)
            return ((Map<?, ?>) value).size();
        if (value instanceof String)
            return ((String) value).length();
        if (value.getClass().isArray())
            return Array.getLength(value);
        throw new IllegalArgumentException("No length for " + value.getClass().getName());
    }

    /** Does the collection hold the item? False for no collection. */
    public static boolean contains(Object collection, Object item) {
        return collection instanceof Collection && ((Collection<?>) collection).contains(item);
    }
}
