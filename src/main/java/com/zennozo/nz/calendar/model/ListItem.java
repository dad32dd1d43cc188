/*
 * An immutable row of the other apps list: title, description, icon resource id, a numeric type
 * and a code.
 */
package com.zennozo.nz.calendar.model;

// One row of the other apps list: a league (type 5 or less) or an app (type above 5).
public class ListItem {
    private final String title;
    private final String description;
    private final int icon;
    private final int type;
    private final String code;

    public ListItem(String title, String description, int icon, int type, String code) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.type = type;
        this.code = code;
    }

    /**
     * Returns the same value as getTitle.
     */
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
