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
        return ReorderableCollectionItemScopeImpl.access$getReorderableLazyCollectionState$p((ReorderableCollectionItemScopeImpl) handle);
    }

    /** The handle's drag moved by offset (a packed Offset). */
    public static void onDrag(Object handle, long offset) {
        try {
            ReorderableLazyCollectionState.class.getMethod("onDrag-k-4lQ0M$reorderable_release", long.class).invoke(state(handle), offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The handle's drag ended. */
    public static void onDragStop(Object handle) {
        state(handle).onDragStop$reorderable_release();
    }

    /** The key of the item being dragged, or null. */
    public static Object draggingItemKey(Object state) {
        return ReorderableLazyCollectionState.access$getDraggingItemKey((ReorderableLazyCollectionState) state);
    }
}
