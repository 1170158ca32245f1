package sh.calvin.reorderable;

/**
 * The pointer-input block of the reorderable library's Modifier.draggable (its lambda
 * DraggableKt$draggable$3$2$1) as the app constructs it under this minified name, with the
 * interaction source left out (always null there). It stays at run time and hands on to the real
 * block, built with a null interaction source.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i implements kotlin.jvm.functions.Function2 {
    private final kotlin.jvm.functions.Function2 block;

    public i(boolean enabled, Object onDrag, Object onDragStarted, Object dragStarted, Object coroutineScope,
            Object dragInteractionStart, Object onDragStopped, Object completion) {
        block = new DraggableKt$draggable$3$2$1(enabled, (kotlin.jvm.functions.Function2) onDrag,
                (kotlin.jvm.functions.Function1) onDragStarted, (androidx.compose.runtime.MutableState) dragStarted,
                (kotlinx.coroutines.CoroutineScope) coroutineScope, null,
                (androidx.compose.runtime.MutableState) dragInteractionStart, (kotlin.jvm.functions.Function0) onDragStopped, null);
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return block.invoke(pointerInputScope, continuation);
    }
}
