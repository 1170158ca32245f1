/*
 * Returns the text of the TextRun that r.bh yields for the list, or null when that run or its
 * content is null.
 */
package com.gardavel.innertube.models;

import java.util.List;

public abstract class TextExtractor {
    public static final String firstText(List list) {
        TextRun first = (TextRun) kotlin.collections.r.bh(list);
        if (first != null) {
            TextRun.Content content = first.getContent();
            if (content != null) {
                return content.getText();
            }
            return null;
        }
        return null;
    }
}
