/*
 * Mutable holder with a setter for each text and for the type; equals and hashCode compare all
 * four fields.
 */
package com.prirovan.smartphone.common.widget.header;

import android.text.TextUtils;

/**
 * Texts of the renderer's header: a small header is one line, a large one also shows the process
 * (title) and case number (subtitle) with the navigation options. Two models with the same texts
 * and type are equal.
 */
public class HeaderUIModel {

    public enum HeaderType {
        SMALL,
        LARGE
    }

    private String header;

    private String title;

    private String subTitle;

    private HeaderType type;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public HeaderType getType() {
        return type;
    }

    public void setType(HeaderType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null, so no separate null check is needed.
        if (!(o instanceof HeaderUIModel)) return false;
        HeaderUIModel other = (HeaderUIModel) o;
        // TextUtils.equals treats two nulls as equal, and the enum is compared by identity.
        return TextUtils.equals(header, other.header) && TextUtils.equals(title, other.title)
                && TextUtils.equals(subTitle, other.subTitle) && type == other.type;
    }

    @Override
    public int hashCode() {
        // Nulls appear as "null" in the joined string, so equal models always hash alike; for
        // example header "A", title null, subtitle "B", type SMALL hashes "A|null|B|SMALL".
        return (header + "|" + title + "|" + subTitle + "|" + type).hashCode();
    }
}
