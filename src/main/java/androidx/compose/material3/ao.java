/*
 * Keeps one call's modifier, shape, colors, elevation, border, content and flag words so the
 * Compose runtime can run that call again. invoke takes a composer and its own changed value, but
 * it passes on the stored flags and the defaults mask instead, then returns Unit.
 */
package androidx.compose.material3;

/**
 * The restart lambda of org.slf4j.helpers.ComposeUtilsKt.SurfaceContent (R8 moved Card's body there
 * and kept its restart lambda under this name): it composes SurfaceContent again with the stored
 * arguments.
 */
public final class ao extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final androidx.compose.ui.p modifier;
    private final androidx.compose.ui.graphics.at shape;
    private final ak colors;
    private final am elevation;
    private final androidx.compose.foundation.C border;
    private final kotlin.jvm.functions.Function3 content;
    /**
     * These are the changed bits of the call being restarted. The changed argument that invoke
     * receives is ignored.
     */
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
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // ORing in the lowest bit before updateChangedFlags follows Compose's flag convention for
        // restarted calls. That bit marks the call as forced, so the body composes instead of
        // skipping.
        org.slf4j.helpers.ComposeUtilsKtKt.SurfaceContent(modifier, shape, colors, elevation, border, content, (androidx.compose.runtime.o) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
