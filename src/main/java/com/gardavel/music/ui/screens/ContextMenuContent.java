/*
 * Composable body that builds a ContextMenu from the context, the expanded state and variant 3,
 * and passes it with PlayerDefaults.d to x.b.
 */
package com.gardavel.music.ui.screens;

import android.content.Context;

public final class ContextMenuContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.compose.runtime.az expanded;

    public ContextMenuContent(Context context, androidx.compose.runtime.az expanded) {
        this.context = context;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
        // When changed & 11 equals 2 and C() is true, Q() is called and nothing is built.
        // Otherwise a new ContextMenu is created on each run.
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            if (composerImpl.C()) {
                composerImpl.Q();
                return kotlin.Unit.INSTANCE;
            }
        }
        kotlin.reflect.x.b(new com.gardavel.music.ui.menu.ContextMenu(this.context, this.expanded, 3), null, false, null, null, null, null, null, null, PlayerDefaults.d, composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
