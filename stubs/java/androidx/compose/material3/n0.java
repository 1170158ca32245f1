package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.material3.MaterialTheme (minified name). R8 made its colorScheme and
 * typography getters static and dropped their `changed` argument, so this class stays at run time and
 * hands on to the real getters; `a` stands for MaterialTheme.INSTANCE.
 */
public final class n0 {
    public static n0 a = new n0();

    /** MaterialTheme.colorScheme */
    public static bm a(Composer composer) {
        return (bm) (Object) MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }

    /** MaterialTheme.typography */
    public static T b(Composer composer) {
        return (T) (Object) MaterialTheme.INSTANCE.getTypography(composer, 0);
    }

    /**
     * Stand-in for androidx.compose.material3.Typography; renamed back by stubs/mapping.txt. The code
     * reads its private styles as fields (f headlineSmall .. o labelSmall), which Kotlin reaches
     * through these getters.
     */
    public static final class T {
        public native androidx.compose.ui.text.bk getF();
        public native androidx.compose.ui.text.bk getG();
        public native androidx.compose.ui.text.bk getH();
        public native androidx.compose.ui.text.bk getI();
        public native androidx.compose.ui.text.bk getJ_2();
        public native androidx.compose.ui.text.bk getK();
        public native androidx.compose.ui.text.bk getL_2();
        public native androidx.compose.ui.text.bk getM();
        public native androidx.compose.ui.text.bk getO();
    }
}
