package androidx.versionedparcelable;

import androidx.compose.runtime.Composer;

/**
 * A class where R8 merged static helpers of several libraries (minified name). It stays at run
 * time: each member hands on to the real function it was made from, with the arguments R8 dropped
 * given their default values.
 */
public final class a {
    /** BackHandler(enabled, onBack) */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack,
                (Composer) composer, changed, defaults);
    }

    /** mutableIntStateOf */
    public static androidx.compose.runtime.MutableIntState F(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** Rect.toAndroidRect */
    public static android.graphics.Rect J(Object rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect((androidx.compose.ui.geometry.Rect) rect);
    }

    /** MutableState.value = value */
    @SuppressWarnings("unchecked")
    public static void l(Object state, Object value) {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
    }

    /** viewModel(modelClass, owner, factory = factory, extras = extras) */
    @SuppressWarnings("unchecked")
    public static androidx.lifecycle.ViewModel Q(Class<?> modelClass, Object owner, Object factory, Object extras, Object composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel((Class<androidx.lifecycle.ViewModel>) modelClass,
                (androidx.lifecycle.ViewModelStoreOwner) owner, null, (androidx.lifecycle.ViewModelProvider.Factory) factory,
                (androidx.lifecycle.viewmodel.CreationExtras) extras, (Composer) composer, 0, 0);
    }

    /** A list item's placeholder (ListItemPlaceholder) with the thumbnail in the given shape. */
    public static void i(Object modifier, Object shape, Object composer, int changed) {
        com.gardavel.music.ui.component.ListItemPlaceholder.Content((androidx.compose.ui.Modifier) modifier,
                (androidx.compose.ui.graphics.Shape) shape, (Composer) composer, changed);
    }

    /** The app's online selection menu (items, onDismiss, onExitSelectionMode) */
    public static void n(Object items, Object onDismiss, Object onExitSelectionMode, Object composer, int changed) {
        com.gardavel.music.ui.menu.OnlineMenus.selection(items, onDismiss, onExitSelectionMode, (Composer) composer);
    }

    /** The app's online playlist row (cover, name, author) */
    public static void k(Object playlist, Object composer, int changed) {
        com.gardavel.music.ui.component.OnlinePlaylistItem.Content((com.gardavel.music.models.Playlist) playlist, (Composer) composer, changed);
    }
}
