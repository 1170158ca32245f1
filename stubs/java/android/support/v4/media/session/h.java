package android.support.v4.media.session;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * A class where R8 merged static helpers of several libraries (minified name). It stays at run
 * time: each member hands on to the real function it was made from, with the arguments R8 dropped
 * given their default values.
 */
public final class h {
    /** kotlin.ResultKt.throwOnFailure */
    public static void aq(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** LazyColumn */
    public static void h(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, reverseLayout,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment, (FlingBehavior) flingBehavior,
                userScrollEnabled, (Function1) content, (Composer) composer, changed, defaults);
    }

    /** LazyRow */
    public static void i(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        LazyDslKt.LazyRow((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, reverseLayout,
                (Arrangement.Horizontal) horizontalArrangement, (Alignment.Vertical) verticalAlignment, (FlingBehavior) flingBehavior,
                userScrollEnabled, (Function1) content, (Composer) composer, changed, defaults);
    }

    /** IntOffset(x, y) */
    public static long g(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    /** createHiltViewModelFactory(owner) */
    public static androidx.lifecycle.ViewModelProvider.Factory S(Object viewModelStoreOwner, Object composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(
                (androidx.lifecycle.ViewModelStoreOwner) viewModelStoreOwner, (Composer) composer, 0);
    }

    /** rememberLauncherForActivityResult */
    @SuppressWarnings("unchecked")
    public static androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> ag(Object contract, Object onResult, Object composer, int changed) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContract<Object, Object>) contract,
                (Function1<Object, kotlin.Unit>) onResult, (Composer) composer, changed);
    }

    /** A list item's placeholder (ListItemPlaceholder) with the thumbnail in the given shape; the flag is not used. */
    public static void f(Object modifier, Object shape, boolean flag, Object composer, int changed) {
        com.gardavel.music.ui.component.ListItemPlaceholder.Content((Modifier) modifier,
                (androidx.compose.ui.graphics.Shape) shape, (Composer) composer, changed);
    }

    /** The app's online playlist menu (playlist, songs, scope, onDismiss) */
    public static void l(Object playlist, Object songs, Object scope, Object onDismiss, Object composer, int changed, int defaults) {
        com.gardavel.music.ui.menu.OnlineMenus.playlist(playlist, songs, scope, onDismiss, (Composer) composer);
    }

    /**
     * The top app bar settling at rest (settleAppBar without velocity or animation): a bar caught
     * half-way is shown or hidden fully, whichever is nearer.
     */
    public static void al(Object state) {
        androidx.compose.material3.TopAppBarState s = (androidx.compose.material3.TopAppBarState) state;
        if (s.getHeightOffset() < 0f && s.getHeightOffset() > s.getHeightOffsetLimit()) {
            s.setHeightOffset(s.getCollapsedFraction() < 0.5f ? 0f : s.getHeightOffsetLimit());
        }
    }
}
