/*
 * Holds a title and an items list in final fields, with equals, hashCode and toString that cover
 * both fields.
 */
package com.gardavel.innertube.pages;

import java.util.ArrayList;

public final class MoodAndGenres {
    public final ArrayList items;
    public final String title;

    public MoodAndGenres(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodAndGenres)) {
            return false;
        }
        MoodAndGenres moodAndGenres = (MoodAndGenres) obj;
        return this.title.equals(moodAndGenres.title) && this.items.equals(moodAndGenres.items);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * title hash + items hash, so a title hash of 2 and an items hash of 5
        // give 67. A null field in this object makes equals and hashCode throw
        // NullPointerException.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MoodAndGenres(title=" + this.title + ", items=" + this.items + ")";
    }
}
