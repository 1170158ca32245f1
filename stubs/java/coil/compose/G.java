package coil.compose;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for coil.compose.SingletonAsyncImageKt (minified name). R8 dropped the arguments of
 * AsyncImage that are always defaulted, so the class stays at run time and hands on to the real
 * function through {@link R} (the defaults mask keeps them defaulted).
 */
public final class G {
    /** AsyncImage-Vb_qNX0 (placeholder, error and fallback painters) */
    public static void a(Object model, String contentDescription, Object modifier, Object placeholder, Object error, Object fallback, Object onLoading,
            Composer composer, int changed, int changed1, int defaults) {
        R.a(model, contentDescription, (androidx.compose.ui.p) modifier, (androidx.compose.ui.graphics.painter.Painter) placeholder,
                (androidx.compose.ui.graphics.painter.Painter) error, (androidx.compose.ui.graphics.painter.Painter) fallback,
                (kotlin.jvm.functions.Function1) onLoading, null, null, null, null, 0f, null, 0, false, null, (androidx.compose.runtime.o) composer,
                changed, changed1, defaults);
    }

    /** AsyncImage-gl8XCv8 (content scale) */
    public static void b(Object model, String contentDescription, Object modifier, Object contentScale, Composer composer, int changed, int defaults) {
        R.b(model, contentDescription, (androidx.compose.ui.p) modifier, null, null, null, (androidx.compose.ui.layout.ContentScale) contentScale, 0f,
                null, 0, false, null, (androidx.compose.runtime.o) composer, changed, 0, defaults);
    }

    /** Stand-in for SingletonAsyncImageKt itself (its mangled names); renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(Object model, String contentDescription, androidx.compose.ui.p modifier, androidx.compose.ui.graphics.painter.Painter placeholder,
                androidx.compose.ui.graphics.painter.Painter error, androidx.compose.ui.graphics.painter.Painter fallback, kotlin.jvm.functions.Function1 onLoading,
                kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, androidx.compose.ui.Alignment alignment,
                androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality,
                boolean clipToBounds, EqualityDelegate modelEqualityDelegate, androidx.compose.runtime.o composer, int changed, int changed1, int defaults);

        static native void b(Object model, String contentDescription, androidx.compose.ui.p modifier, kotlin.jvm.functions.Function1 transform,
                kotlin.jvm.functions.Function1 onState, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
                androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, boolean clipToBounds, EqualityDelegate modelEqualityDelegate,
                androidx.compose.runtime.o composer, int changed, int changed1, int defaults);
    }
}
