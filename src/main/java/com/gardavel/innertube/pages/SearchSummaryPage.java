/*
 * Wraps a single summaries list, and equality and hash delegate to that list. Two pages with equal
 * lists are therefore equal and hash alike, and a null list makes equals and hashCode throw.
 */
package com.gardavel.innertube.pages;

import java.util.ArrayList;

public final class SearchSummaryPage {
    public final ArrayList summaries;

    public SearchSummaryPage(ArrayList summaries) {
        this.summaries = summaries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SearchSummaryPage) {
            return this.summaries.equals(((SearchSummaryPage) other).summaries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.summaries.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchSummaryPage(summaries=" + this.summaries + ")";
    }
}
