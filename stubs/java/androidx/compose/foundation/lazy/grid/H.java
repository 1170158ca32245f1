package androidx.compose.foundation.lazy.grid;

/** Stand-in for the measure policy lambda of rememberLazyGridMeasurePolicy (minified name H); renamed back by stubs/mapping.txt. */
public final class H implements kotlin.jvm.functions.Function2<androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope, androidx.compose.ui.unit.Constraints, androidx.compose.ui.layout.MeasureResult> {
    public H(LazyGridState state, boolean isVertical, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            kotlin.jvm.functions.Function0 itemProviderLambda, LazyGridSlotsProvider slots,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.ui.graphics.GraphicsContext graphicsContext) {}

    /**
     * Returns null and keeps none of the constructor's arguments, unlike the real policy, which
     * measures the visible grid items.
     */
    public androidx.compose.ui.layout.MeasureResult invoke(androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope scope,
            androidx.compose.ui.unit.Constraints constraints) { return null; }
}
