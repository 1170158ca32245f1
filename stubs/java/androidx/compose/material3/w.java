package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.AndroidMenu_androidKt (minified name); renamed back by stubs/mapping.txt. */
public final class w {
    /** DropdownMenu-IlH_yew */
    public static native void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.p modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties, androidx.compose.ui.graphics.at shape,
            long containerColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.C border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.o composer, int changed, int changed1, int defaults);
}
