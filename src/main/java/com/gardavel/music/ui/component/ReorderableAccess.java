package com.gardavel.music.ui.component;

import sh.calvin.reorderable.ReorderableCollectionItemScopeImpl;
import sh.calvin.reorderable.ReorderableLazyCollectionState;

/**
 * The reorderable list's drag handle callbacks, handed on to the library's own internal functions
 * (the compiled handlers read its private state directly).
 */
public final class ReorderableAccess {
    private ReorderableAccess() {
    }

    /** The list state behind a drag handle's item scope. */
    public static ReorderableLazyCollectionState<?> state(Object handle) {
        return (ReorderableLazyCollectionState<?>) call(ReorderableCollectionItemScopeImpl.class, "access$getReorderableLazyCollectionState$p",
                ReorderableCollectionItemScopeImpl.class, null, handle);
    }

    /** The handle's drag moved by offset (a packed Offset). */
    public static void onDrag(Object handle, long offset) {
        call(ReorderableLazyCollectionState.class, "onDrag-k-4lQ0M$reorderable_release", long.class, state(handle), offset);
    }

    /** The handle's drag ended. */
    public static void onDragStop(Object handle) {
        state(handle).onDragStop$reorderable_release();
    }

    /** The key of the item being dragged, or null. */
    public static Object draggingItemKey(Object state) {
        return call(ReorderableLazyCollectionState.class, "access$getDraggingItemKey", ReorderableLazyCollectionState.class, null, state);
    }

    /** The library's internal and synthetic functions, which javac does not let the code name. */
    private static Object call(Class<?> owner, String name, Class<?> parameterType, Object receiver, Object argument) {
        try {
            return owner.getMethod(name, parameterType).invoke(receiver, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
