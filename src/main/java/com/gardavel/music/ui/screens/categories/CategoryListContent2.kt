/*
 * Picks one of five screen states and builds it inside a root container sized from fillMaxSize and
 * the incoming paddingValues. The checks run in a fixed order. First, categories are loading while
 * items is empty. Second, an error occurs with items empty. Third, playlists are loading while
 * recommendItems is empty. Fourth, an error occurs with recommendItems empty. Otherwise the lazy
 * list is shown. The first four states each build a centred box; the two error states show
 * ErrorRetry with CategoriesClickAction on the shared viewModel. The list state forwards every
 * list and listState to CategoryLazyListContent.
 */
package com.gardavel.music.ui.screens.categories

import com.gardavel.music.ui.utils.compiled
import androidx.compose.foundation.layout.bo
import androidx.compose.foundation.layout.ca
import androidx.compose.foundation.lazy.I
import androidx.compose.runtime.B0
import androidx.compose.runtime.az
import androidx.compose.runtime.o
import androidx.compose.runtime.p

import com.gushi.music.R
import com.gardavel.music.viewmodels.CategoryViewModel

/**
 * Only items and recommendItems are read directly here; popularItems, latestItems and listState
 * are only handed on to the lazy list in the last branch.
 */
class CategoryListContent2(val viewModel: CategoryViewModel, val isCompact: Boolean, val listState: I, val items: az<List<*>>, val recommendItems: az<List<*>>, val popularItems: az<List<*>>, val latestItems: az<List<*>>) : (bo, o?, Int) -> Unit {
    override fun invoke(paddingValues: bo, composer: o?, changed: Int) {
        var changedFlags: Int = changed
        if ((changedFlags and 0xe) == 0) {
            // When the caller leaves bits 0xe unset, this fills them from g(paddingValues): 4 when
            // it returns true, 2 when false. For example, changed 16 with g false gives 18, and 18
            // and 0x5b = 18, so the skip check can pass. With g true it gives 20, and 20 and 0x5b
            // = 16, so the root is always rebuilt.
            changedFlags = changedFlags or if ((composer as p).g(paddingValues)) 4 else 2
        }
        // Skip recomposition when the inputs are unchanged
        if ((changedFlags and 0x5b) == 18 && (composer as p).C()) {
            (composer as p).Q()
        } else {
            val fillMaxSize = ca.c
            val paddedModifier = androidx.compose.foundation.layout.j.q(fillMaxSize, paddingValues)
            // The root uses alignment b, while every loading and error box below uses alignment f
            // for its content.
            val rootMeasurePolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.b, false)
            val compoundKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as p
            val localMap = composerImpl.n()
            val rootModifier = androidx.compose.ui.q.c(composer, paddedModifier)
            val nodeConstructor = androidx.compose.ui.node.l.b_5
            // The applier is checked before the root node is set up; each nested box after it
            // reuses nodeConstructor and the same setter values without checking again.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
            }
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l.f
            B0.a(composer, rootMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l.e_3
            B0.a(composer, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            // The key hash is written only while inserting, or when the stored M() value differs
            // from compoundKeyHash, which avoids redundant writes on reuse.
            if (composerImpl.inserting || composerImpl.M() != compoundKeyHash) {
                android.support.v4.media.j.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l.d_3
            B0.a(composer, rootModifier, setModifier)
            val isLoadingCategories = this.viewModel.isLoadingCategories
            // This check comes first, so while categories load with no items, this box wins even
            // if errorMessage is also set.
            if ((isLoadingCategories.value as Boolean) && this.items.value.isEmpty()) {
                composerImpl.W(1266305775)
                val centerPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                val boxKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val boxLocalMap = composerImpl.n()
                val boxModifier = androidx.compose.ui.q.c(composer, fillMaxSize)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.aj()
                }
                B0.a(composer, centerPolicy, setMeasurePolicy)
                B0.a(composer, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.M() != boxKeyHash) {
                    android.support.v4.media.j.y(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                B0.a(composer, boxModifier, setModifier)
                // The box's only child is a.d called with zeros and null; this same child appears
                // again in the playlist-loading state.
                com.github.houbb.heaven.util.io.a.d(0, 0, composer, null)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                val errorMessage = this.viewModel.errorMessage
                // The error view needs three things together: a non-null message, an empty items
                // list and categories not loading. If items already hold data, an error falls
                // through to the playlist checks instead.
                if ((errorMessage.value as String?) != null && this.items.value.isEmpty() && !(isLoadingCategories.value as Boolean)) {
                    composerImpl.W(1266647829)
                    val centerPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                    val boxKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                    val boxLocalMap = composerImpl.n()
                    val boxModifier = androidx.compose.ui.q.c(composer, fillMaxSize)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(composer, centerPolicy, setMeasurePolicy)
                    B0.a(composer, boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.M() != boxKeyHash) {
                        android.support.v4.media.j.y(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    B0.a(composer, boxModifier, setModifier)
                    val message = errorMessage.value as String?
                    composerImpl.W(1413960495)
                    // The message is read again here; string resource error_loading is used only
                    // if this second read is null.
                    val str = message ?: com.github.houbb.heaven.util.io.a.U(R.string.error_loading, composer)
                    composerImpl.endReplaceGroup()
                    // Retry for the category failure is built with code 1; the playlist failure
                    // below uses code 2 on the same viewModel.
                    com.gardavel.music.ui.utils.runComposable(composer.compiled()) { ErrorRetry(null, str, CategoriesClickAction(this.viewModel, 1)) }
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.W(1267421527)
                    // This point is reached only when items is non-empty or categories are neither
                    // loading nor in error; from here on, only recommendItems decides between
                    // loading, error and the list.
                    val isLoadingPlaylists = this.viewModel.isLoadingPlaylists.value as Boolean
                    if (isLoadingPlaylists && this.recommendItems.value.isEmpty()) {
                        composerImpl.W(1267184563)
                        val centerPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                        val boxKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                        val boxLocalMap = composerImpl.n()
                        val boxModifier = androidx.compose.ui.q.c(composer, fillMaxSize)
                        composerImpl.aa()
                        if (composerImpl.inserting) {
                            composerImpl.m(nodeConstructor)
                        } else {
                            composerImpl.aj()
                        }
                        B0.a(composer, centerPolicy, setMeasurePolicy)
                        B0.a(composer, boxLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.M() != boxKeyHash) {
                            android.support.v4.media.j.y(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                        }
                        B0.a(composer, boxModifier, setModifier)
                        com.github.houbb.heaven.util.io.a.d(0, 0, composer, null)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else if ((errorMessage.value as String?) != null && this.recommendItems.value.isEmpty() && !(isLoadingCategories.value as Boolean)) {
                        composerImpl.W(1267555819)
                        val centerPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
                        val boxKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                        val boxLocalMap = composerImpl.n()
                        val boxModifier = androidx.compose.ui.q.c(composer, fillMaxSize)
                        composerImpl.aa()
                        if (composerImpl.inserting) {
                            composerImpl.m(nodeConstructor)
                        } else {
                            composerImpl.aj()
                        }
                        B0.a(composer, centerPolicy, setMeasurePolicy)
                        B0.a(composer, boxLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.M() != boxKeyHash) {
                            android.support.v4.media.j.y(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                        }
                        B0.a(composer, boxModifier, setModifier)
                        val message2 = errorMessage.value as String?
                        composerImpl.W(1413990319)
                        val str2 = message2 ?: com.github.houbb.heaven.util.io.a.U(R.string.error_loading, composer)
                        composerImpl.endReplaceGroup()
                        // Code 2 separates this retry from the category retry above.
                        com.gardavel.music.ui.utils.runComposable(composer.compiled()) { ErrorRetry(null, str2, CategoriesClickAction(this.viewModel, 2)) }
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.W(1268518431)
                        val padding = 16f
                        // All sides use 16 except the fourth argument, which stays 16 in compact
                        // mode and becomes 80 otherwise.
                        val contentPadding = androidx.compose.foundation.layout.j.d(padding, padding, padding, if (this.isCompact) padding else 80f)
                        // Spacing between list items is 8 in compact mode and 16 otherwise.
                        val spacing = if (this.isCompact) 8f else padding
                        val arrangement = androidx.compose.foundation.layout.f.g(spacing)
                        // The list content gets every list and the viewModel, so popularItems and
                        // latestItems are only used inside CategoryLazyListContent.
                        val listContent = CategoryLazyListContent(this.isCompact, this.items, this.popularItems, this.viewModel, this.latestItems, this.recommendItems)
                        // The lazy list uses fillMaxSize, the shared listState and the padding and
                        // spacing computed above, with listContent supplying its items.
                        android.support.v4.media.session.h.h(fillMaxSize, this.listState, contentPadding, false, arrangement, null, null, false, listContent, composer, 6, 232)
                        composerImpl.endReplaceGroup()
                    }
                    // Matches the W(1267421527) call made before the nested playlist choice, so it
                    // runs after whichever of the three inner branches was taken.
                    composerImpl.endReplaceGroup()
                }
            }
            // Closes the root node; every state branch above must finish its own nodes and groups
            // before this call.
            composerImpl.endNode()
        }
    }
}
