package androidx.palette.graphics;

import java.util.Comparator;

/**
 * Comparator class R8 merged under this name; kind 3 orders scored HCT colours
 * (com.google.material.color.score.a) by score, highest first.
 */
public final class a implements Comparator<Object> {
    public a(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(((com.google.material.color.score.a) second).b, ((com.google.material.color.score.a) first).b);
    }
}
