/*
 * Holds one server language as a list row: key and name are only read, and checked is the one
 * field callers may change.
 */
package com.prirovan.smartphone.domain.model;

/**
 * A language the server offers (Gson: {"key": "es-CO", "name"}); checked marks the current one.
 */
public class Language {

    private String key;

    private String name;

    private boolean checked;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
