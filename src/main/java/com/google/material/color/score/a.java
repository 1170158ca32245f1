package com.google.material.color.score;

/** Stand-in for Score.ScoredHCT as R8 left it under this minified name: a color and its score. */
public final class a {
    public final com.google.material.color.hct.b a;
    public final double b;

    public a(com.google.material.color.hct.b hct, double score) {
        this.a = hct;
        this.b = score;
    }
}
