package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.CardKt$Card$2 (minified name), the restart lambda of Card,
 * whose body R8 moved to org.slf4j.helpers.ComposeUtilsKt.SurfaceContent. The real class is not
 * public, so this one stays at run time and restarts that function.
 */
public final class ao extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final androidx.compose.ui.p modifier;
    private final androidx.compose.ui.graphics.at shape;
    private final ak colors;
    private final am elevation;
    private final androidx.compose.foundation.C border;
    private final kotlin.jvm.functions.Function3 content;
    private final int changed;
    private final int defaults;

    public ao(androidx.compose.ui.p modifier, androidx.compose.ui.graphics.at shape, ak colors, am elevation, androidx.compose.foundation.C border,
            kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        org.slf4j.helpers.ComposeUtilsKt.SurfaceContent(modifier, shape, colors, elevation, border, content, (androidx.compose.runtime.o) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
