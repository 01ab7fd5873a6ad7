package com.cenqua.fisheye.web.tags;

import java.util.Date;

/**
 * cru:date writes a date and its time, or with inline="brief" the day, month and year alone.
 */
public class DateTag extends FormatDateTag {
    private static final String FULL = "d MMM yyyy HH:mm";

    public DateTag() {
        setPattern(FULL);
    }

    public void setDate(Date date) {
        setValue(date);
    }

    public void setInline(String inline) {
        setPattern("brief".equals(inline) ? "d MMM yyyy" : FULL);
    }
}
