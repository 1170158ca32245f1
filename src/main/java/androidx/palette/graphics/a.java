package androidx.palette.graphics;

import java.util.Comparator;

/**
 * App code that R8 moved under a library name: comparators chosen by kind. Kind 3 orders scored
 * colours (com.google.material.color.score.a) by score, highest first.
 */
public final class a implements Comparator<com.google.material.color.score.a> {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(com.google.material.color.score.a first, com.google.material.color.score.a second) {
        return Double.compare(second.b, first.b);
    }
}
