package androidx.compose.ui.text;

/** Stand-in for ParagraphInfo (minified name); renamed back by stubs/mapping.txt. */
public final class p {
    public int getB_5() { return 0; }
    public int getC() { return 0; }
    public int getD() { return 0; }
    public int getE() { return 0; }
    public float getF() { return 0; }
    public float getG_3() { return 0; }
}
