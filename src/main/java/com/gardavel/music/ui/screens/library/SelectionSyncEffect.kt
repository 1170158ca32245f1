package com.gardavel.music.ui.screens.library

import androidx.compose.runtime.State
import com.gardavel.music.db.entities.Song
import kotlin.coroutines.Continuation

/** Effect (scope, continuation): when the list changes, drops the selected song ids no longer in it. */
class SelectionSyncEffect(
    private val selection: List<*>,
    private val items: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val ids = (items.value as List<*>?).orEmpty().map { (it as Song).id }.toSet()
        (selection as MutableList<Any?>).retainAll { it in ids }
        return Unit
    }
}
