/*
 * Collects standalone helpers that share no state: a SQLite foreign-key report and a cursor
 * copier, a font-table walk that returns emoji metadata, binary searches and line-boundary scans
 * over lists of text ranges, bitmap and bundle helpers, and several composable screens and
 * widgets. The composables call the composer directly. Each one casts it to p and reads slot
 * values with M. A value is built only when the slot holds the n.b marker, and is then passed to
 * ag. Every W, X or Y call is paired with an endReplaceGroup or related closing call. Each
 * composable ends by handing updateScope a restart action built from its current arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package org.slf4j.helpers

import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.core.q
import androidx.compose.runtime.aa
import androidx.compose.runtime.aw
import androidx.compose.runtime.az
import androidx.compose.runtime.bc
import androidx.compose.runtime.n
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.runtime.saveable.v
import androidx.compose.runtime.w0
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.findActiveFocusNode
import androidx.compose.ui.focus.focusRect
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.bj
import androidx.compose.ui.text.input.M
import androidx.navigation.E
import androidx.navigation.G
import androidx.room.r
import com.gushi.music.R
import com.gardavel.innertube.models.InnertubeItem
import com.gardavel.music.ActionWrapper
import com.gardavel.music.AppLocals
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.ItemContentLambda
import com.gardavel.music.MappedPreferenceFlow
import com.gardavel.music.MenuContentLambda
import com.gardavel.music.constants.LibraryDefault
import com.gardavel.music.constants.PlaylistDefaultSort
import com.gardavel.music.constants.PreferenceKeys
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.db.entities.SongItem
import com.gardavel.music.playback.OfflineDownloadManager
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.ColorDrawLambda
import com.gardavel.music.ui.component.DefaultDialogContent
import com.gardavel.music.ui.component.DialogSlots
import com.gardavel.music.ui.component.DialogState
import com.gardavel.music.ui.component.DialogSurface
import com.gardavel.music.ui.component.DownloadComponents
import com.gardavel.music.ui.component.IconActionButton
import com.gardavel.music.ui.component.IconLabelRestartAction
import com.gardavel.music.ui.component.PermissionDialog
import com.gardavel.music.ui.component.SearchBarKt
import com.gardavel.music.ui.component.StoragePermissionResultHandler
import com.gardavel.music.ui.menu.BatchDownloadClearAction
import com.gardavel.music.ui.menu.BatchDownloadConfirmAction
import com.gardavel.music.ui.menu.BatchDownloadDismissAction
import com.gardavel.music.ui.menu.MenuStateInitializer
import com.gardavel.music.ui.menu.MenuToggleAction
import com.gardavel.music.ui.menu.SelectionDownloadEffect
import com.gardavel.music.ui.menu.SelectionListAction
import com.gardavel.music.ui.menu.SelectionMenuContent
import com.gardavel.music.ui.menu.SelectionMenuRestartAction
import com.gardavel.music.ui.menu.StateDismissAction
import com.gardavel.music.ui.player.PlayerContent
import com.gardavel.music.ui.player.SelectionSaver
import com.gardavel.music.ui.screens.NavRouteAction
import com.gardavel.music.ui.screens.ScreenEffectLambda
import com.gardavel.music.ui.screens.ScreenListContentLambda
import com.gardavel.music.ui.screens.ScreenRestartAction
import com.gardavel.music.ui.screens.ScreenStateLambda
import com.gardavel.music.ui.screens.ScreenTitleLambda
import com.gardavel.music.ui.screens.SongSelection
import com.gardavel.music.ui.screens.artist.ShuffleClickAction
import com.gardavel.music.ui.screens.library.LibraryFilterEffect
import com.gardavel.music.ui.screens.library.LibraryFilterState
import com.gardavel.music.ui.screens.library.LibraryListContent
import com.gardavel.music.ui.screens.library.LibraryListRestorer
import com.gardavel.music.ui.screens.library.LibrarySelectionActions
import com.gardavel.music.ui.screens.library.ScrollToTopEffect
import com.gardavel.music.ui.screens.library.SelectionBackStackEffect
import com.gardavel.music.ui.screens.library.SelectionSyncEffect
import com.gardavel.music.ui.screens.library.SortTypeState
import com.gardavel.music.ui.utils.UiUtils
import com.gardavel.music.utils.DataStoreUtils
import com.gardavel.music.utils.SongDownloadManager
import com.gardavel.music.viewmodels.LibraryViewModel
import com.gardavel.music.viewmodels.PageRequest
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

@JvmField
var sharedCache: c? = null

@JvmField
var debugEnabled: Boolean = false

/**
 * Bitmap.Config.HARDWARE exists only from API 26. Because of the version check, older runtimes get
 * false without the constant ever being touched.
 */
fun isHardwareConfig(config: Bitmap.Config?): Boolean = if (Build.VERSION.SDK_INT >= 26) {
    config == Bitmap.Config.HARDWARE
} else false

/**
 * True only when h_2 is set and either u()?.h_2 is null or E_2.b_5 is true. If u() itself returns
 * null, the safe call yields null, which counts the same as a missing h_2.
 */
fun hasDetachedParent(node: androidx.compose.ui.node.H): Boolean = (node.h_2 != null && (node.u()?.h_2 == null || node.E_2.b_5))

/**
 * The save lambda is wrapped by saveable.a before being paired with restore in v. The selection
 * lists below pass their SelectionSaver lambda here, with ColorDrawLambda or LibraryListRestorer
 * as the restore side, and hand the result to _COROUTINE.b.U.
 */
fun createListSaver(
    save: (Any?, Any?) -> Any?,
    restore: (Any?) -> Any?,
): v = v(androidx.compose.runtime.saveable.a(save), restore)

/**
 * The raw float goes straight into be with no unit conversion.
 */
fun createDpState(value: Float): androidx.compose.runtime.be = androidx.compose.runtime.be(value)

/**
 * The builder mutates a fresh H, and its fields are then copied into G by position. The fourth
 * argument is always false and the last two are always -1, so nothing the builder sets can change
 * those slots.
 */
fun createNavOptions(builder: (androidx.navigation.H) -> Any?): G {
    val optionsBuilder = androidx.navigation.H()
    builder(optionsBuilder)
    return G(
        optionsBuilder.b,
        optionsBuilder.c,
        optionsBuilder.d,
        false,
        optionsBuilder.e,
        optionsBuilder.a.a,
        optionsBuilder.a.b, -1, -1,
    )
}

/**
 * Reads the cursor from its current position onward and never closes it, so the caller keeps
 * ownership. Column 0 gives the table name for the header, column 2 the parent table and column 3
 * the constraint index. With no rows, the header line is never written and both counts are 0.
 * Example: three rows with indexes 0, 0 and 1 report 2 different violations and 3 rows in
 * violation.
 */
fun foreignKeyViolationMessage(cursor: Cursor): String {
    val message = StringBuilder()
    val count = cursor.count
    val violations = LinkedHashMap<String, String>()
    while (cursor.moveToNext()) {
        // The table name is taken only from the first row. If the cursor was already advanced past
        // row one, no header line is produced at all.
        if (cursor.isFirst) {
            message.append("Foreign key violation(s) detected in '")
            message.append(cursor.getString(0))
            message.append("'.\n")
        }
        val constraintIndex = cursor.getString(3)
        // The LinkedHashMap keeps the first-seen order of indexes and the parent table from the
        // first row for each index. Later rows with the same index are ignored.
        if (!violations.containsKey(constraintIndex)) {
            val parentTableName = cursor.getString(2)
            violations[constraintIndex] = parentTableName
        }
    }
    message.append("Number of different violations discovered: ")
    message.append(violations.keys.size)
    message.append("\nNumber of rows in violation: ")
    // count is cursor.count, read before iteration, so duplicate rows are counted here even though
    // the map above collapses them.
    message.append(count)
    message.append("\nViolation(s) detected in the following constraint(s):\n")
    // Each distinct constraint index contributes one line to the report, in the order it was first
    // seen, and each line ends with the appended newline.
    for ((key, value) in violations) {
        bc.B(message, "\tParent Table = ", value, ", Foreign Key Constraint Index = ", key)
        message.append("\n")
    }
    return message.toString()
}

/**
 * Runs the query. When [maybeCopy] is set and the cursor window can't hold all rows, the rows are
 * copied into a [MatrixCursor] and the original cursor is closed.
 */
fun queryWithCopiedWindow(db: r, sqLiteQuery: androidx.sqlite.db.e, maybeCopy: Boolean): Cursor {
    // The query runs with a null cancellation signal, so it can't be cancelled from here.
    val query = db.query(sqLiteQuery, null)
    // When copying is off, or when the cursor is not window-backed, the live cursor is returned
    // untouched and still open.
    if (!maybeCopy || query !is AbstractWindowedCursor) {
        return query
    }
    val rowsCursor = query as AbstractWindowedCursor
    val rowNum = query.count
    // A cursor with no window yet counts as holding every row. The comparison below then passes,
    // and the live cursor is returned.
    val totalRows = if (rowsCursor.hasWindow()) rowsCursor.window.numRows else rowNum
    // Copying happens only when the window holds fewer rows than the full count. Example: count
    // 5000 with a window of 1200 rows is copied, while 300 rows in a 300-row window are returned
    // as they are.
    if (totalRows >= rowNum) {
        return query
    }
    // use closes the source cursor once the copy is built, and also when the type check below
    // throws.
    return query.use {
        // The MatrixCursor is sized to the full row count up front, so addRow doesn't have to grow
        // it while copying.
        val cursor = MatrixCursor(query.columnNames, query.count)
        while (query.moveToNext()) {
            val values = arrayOfNulls<Any>(query.columnCount)
            for (i in 0 until query.columnCount) {
                // Each column keeps its SQLite storage type: integers become Long and floats
                // become Double. Any other type code aborts the whole copy with
                // IllegalStateException.
                when (query.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> values[i] = null
                    Cursor.FIELD_TYPE_INTEGER -> values[i] = query.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> values[i] = query.getDouble(i)
                    Cursor.FIELD_TYPE_STRING -> values[i] = query.getString(i)
                    Cursor.FIELD_TYPE_BLOB -> values[i] = query.getBlob(i)
                    else -> throw IllegalStateException()
                }
            }
            cursor.addRow(values)
        }
        cursor
    }
}

/** Finds the font's 'meta' table and reads the emoji metadata entry from it. */
@Throws(IOException::class)
fun readEmojiMetadata(buffer: MappedByteBuffer): androidx.emoji2.text.flatbuffer.b {
    // Working on a duplicate leaves the caller's buffer position and byte order untouched, even
    // though the reads below move the position and switch the order.
    val bufferDup = buffer.duplicate()
    bufferDup.order(ByteOrder.BIG_ENDIAN)
    // Skips 4 header bytes so the next read lands on the unsigned 16-bit table count.
    bufferDup.position(bufferDup.position() + 4)
    val tableCount = 0xffff and bufferDup.getShort().toInt()
    // Table counts above 100 are rejected before any record is read, which caps how far the loop
    // below can walk.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skips the remaining 6 header bytes to reach the first 16-byte table record.
    bufferDup.position(bufferDup.position() + 6)
    var metadataList = -1L
    // Each record is read as a tag, 4 skipped bytes, an unsigned offset and 4 more skipped bytes.
    // The first matching tag wins. If none matches, metadataList stays -1 and the method ends in
    // the IOException at the bottom.
    for (i in 0 until tableCount) {
        val tag: Int = bufferDup.getInt()
        bufferDup.position(bufferDup.position() + 4)
        // Masking with 0xffffffffL reads the offset as unsigned, so a high bit doesn't turn it
        // negative.
        val offset: Long = bufferDup.getInt().toLong() and 0xffffffffL
        bufferDup.position(bufferDup.position() + 4)
        if (1835365473 == tag) {
            metadataList = offset
            break
        }
    }

    if (metadataList != -1L) {
        // Moves to the absolute offset of the found table by advancing the difference from the
        // current position.
        bufferDup.position(bufferDup.position() + (metadataList - bufferDup.position()).toInt())
        // Skips 12 bytes of the table header so the next read is the unsigned record count.
        bufferDup.position(bufferDup.position() + 12)
        val recordCount: Long = bufferDup.getInt().toLong() and 0xffffffffL

        var i = 0
        // Each inner record is 12 bytes: a tag, an offset relative to the table start, and an
        // ignored int. Either of the two accepted tags ends the search.
        while (i < recordCount) {
            val tag: Int = bufferDup.getInt()
            val offset: Long = bufferDup.getInt().toLong() and 0xffffffffL
            bufferDup.getInt()

            if (1164798569 == tag || 1701669481 == tag) {
                // The record offset is relative to the table, so the absolute position is their
                // sum. Example: a table at 1000 and a record offset of 24 give position 1024.
                bufferDup.position((offset + metadataList).toInt())
                val metadata = androidx.emoji2.text.flatbuffer.b()
                // The flatbuffer data is little-endian, unlike the big-endian table headers read
                // before this point.
                bufferDup.order(ByteOrder.LITTLE_ENDIAN)
                // Absolute getInt reads the root offset without moving the position. Example: if
                // position is 1024 and the int there is 16, the root table is assigned at 1040.
                val rootTableOffset = bufferDup.getInt(bufferDup.position())
                val newPosition = bufferDup.position() + rootTableOffset
                metadata.__assign(newPosition, bufferDup)
                return metadata
            }
            i++
        }
    }

    throw IOException("Cannot read metadata.")
}

/**
 * Writes to standard error with the fixed prefix and bypasses any logging backend.
 */
fun printSlf4jMessage(message: String) {
    System.err.println("SLF4J: $message")
}

/**
 * Always throws, so callers can treat any code after the call as unreachable.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

/**
 * Always throws IllegalStateException with the given message.
 */
fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

/**
 * Behaves exactly like throwIllegalState.
 */
fun throwIllegalStateWithMessage(message: String) {
    throw IllegalStateException(message)
}

/**
 * Reports the whole text of a_4.a_4 at once: startOffset is 0 and partialStartOffset is -1, which
 * ExtractedText treats as a full-text report rather than a partial change. The selection bounds
 * come from bj.f and bj.e applied to b_5. FLAG_SINGLE_LINE is set only when the text has no
 * newline, so "a\nb" gets flags 0.
 */
fun M.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text = a_4.a_4
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = b_5
    extractedText.selectionStart = bj.f(selection)
    extractedText.selectionEnd = bj.e(selection)
    extractedText.flags = if (!a_4.a_4.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Stores [value] in [out] at [index], pulling values just outside [0, 1] back into range;
 * values farther out become NaN. Returns 1 when the stored value is a number, else 0.
 */
fun clampFractionToArray(value: Float, out: FloatArray, index: Int): Int {
    // Example: -5e-7 is stored as 0 and returns 1, 1.0000005 is stored as 1 and returns 1, and 1.5
    // is stored as NaN and returns 0. A NaN input fails both comparisons, so it is stored as NaN
    // and returns 0.
    var clamped = value
    if (value < 0.0f) {
        clamped = if (value >= -8.34465e-07f) {
            0.0f
        } else {
            Float.NaN
        }
    } else if (value > 1.0f) {
        clamped = if (value <= 1.0000008f) {
            1.0f
        } else {
            Float.NaN
        }
    }

    // An index outside out throws ArrayIndexOutOfBoundsException before anything is returned.
    out[index] = clamped
    return if (!clamped.isNaN()) 1 else 0
}

fun ContentScreenWithViewModel(
    navController: E,
    scrollBehavior: androidx.core.provider.c,
    composer: o,
    changed: Int,
) {
    // Any composer that is not a p fails here with ClassCastException before any slot is read.
    val composerImpl = composer as p
    // A missing ViewModelStoreOwner stops composition before any screen state exists.
    val storeOwner = bc.e(composerImpl, -1015315034, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = android.support.v4.media.session.h.S(storeOwner, composerImpl)
    composerImpl.X(1729797275)
    // Creation extras come from the owner only when it is an androidx.lifecycle.j. Otherwise the
    // default extras object is used.
    val extras = if (storeOwner is androidx.lifecycle.j) storeOwner.d() else androidx.lifecycle.viewmodel.a.b
    val viewModel = androidx.versionedparcelable.a.Q(PageRequest::class.java, storeOwner, factory, extras, composerImpl)
    // These two endReplaceGroup calls close the X group and the one begun around the view-model
    // lookup. Removing either one breaks the pairing for everything below.
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()
    val pageRequest = viewModel as PageRequest
    val hapticFeedback = composerImpl.l(androidx.compose.ui.platform.cn.j) as androidx.compose.ui.hapticfeedback.a
    val context = composerImpl.l(LocalContext) as Context
    val dialogState = composerImpl.l(SearchBarKt.localDialogState) as DialogState
    val database = composerImpl.l(AppLocals.database) as MusicDatabase

    // Without a playback controller, the function registers NavRouteAction with 1 as its last
    // argument and returns before any further slot is read. The normal exit at the end registers
    // the same action with 2.
    val playbackController = composerImpl.l(AppLocals.playbackController) as PlaybackController?
    if (playbackController == null) {
        composerImpl.v()?.updateScope(NavRouteAction(navController, scrollBehavior, pageRequest, changed, 1))
        return
    }

    // The coroutine scope comes from the slot value when one is present. Only when the slot holds
    // n.b is it built through j.i from aa.h.
    val scopeHolder = composerImpl.M()
    val empty = n.b
    val coroutineScope = ((if (scopeHolder === empty) {
        android.support.v4.media.j.i(aa.h(composerImpl), composerImpl)
    } else scopeHolder) as androidx.compose.runtime.I).coroutineScope

    // These four flows are turned into state objects. Reading their values later, in the list and
    // the title, ties those parts to each new emission.
    val playerUiState = UiUtils.collectAsState(playbackController.playerUiState, composerImpl, 8)
    val playbackState = UiUtils.collectAsState(playbackController.playbackState, composerImpl, 8)
    val homePage = UiUtils.collectAsState(pageRequest.homePage, composerImpl, 8)
    val chartsPage = UiUtils.collectAsState(pageRequest.chartsPage, composerImpl, 8)
    val downloadManager = composerImpl.l(AppLocals.downloadManager) as OfflineDownloadManager

    // playedIndex is built once with F(1) and reused on later passes. The same object is shared by
    // ScreenEffectLambda and the list content.
    composerImpl.W(-2093254339)
    var playedIndexHolder = composerImpl.M()
    if (playedIndexHolder === empty) {
        playedIndexHolder = androidx.versionedparcelable.a.F(1)
        composerImpl.ag(playedIndexHolder)
    }
    val playedIndex = playedIndexHolder as aw
    composerImpl.endReplaceGroup()

    val lazyListState = androidx.compose.foundation.lazy.P.a(composerImpl)
    composerImpl.W(-2093249990)
    var titleVisibleHolder = composerImpl.M()
    if (titleVisibleHolder === empty) {
        // The title-visibility state is derived from lazyListState through ScreenStateLambda. It
        // is created only while the slot holds n.b, so later passes reuse the same derived object.
        titleVisibleHolder = UiUtils.derivedState(ScreenStateLambda(lazyListState, 0))
        composerImpl.ag(titleVisibleHolder)
    }
    val titleVisible = titleVisibleHolder as w0<Any?>
    composerImpl.endReplaceGroup()

    val selectModeKeys = arrayOfNulls<Any>(0)
    composerImpl.W(-2093245644)
    var selectModeInit = composerImpl.M()
    if (selectModeInit === empty) {
        selectModeInit = MenuStateInitializer(7)
        composerImpl.ag(selectModeInit)
    }
    val selectModeFactory = selectModeInit as () -> Any?
    composerImpl.endReplaceGroup()
    // The select-mode flag goes through U with no keys and no saver. MenuStateInitializer(7)
    // supplies its first value.
    val inSelectMode = _COROUTINE.b.U(selectModeKeys, null, selectModeFactory, composerImpl, 3080, 6) as az<Any?>

    val selectionKeys = arrayOfNulls<Any>(0)
    composerImpl.W(-2093241398)
    var saveLambda = composerImpl.M()
    if (saveLambda === empty) {
        saveLambda = SelectionSaver(1)
        composerImpl.ag(saveLambda)
    }
    val save = saveLambda as (Any?, Any?) -> Any?
    var restoreLambda = bc.i(composerImpl, false, -2093240138)
    if (restoreLambda === empty) {
        restoreLambda = ColorDrawLambda(12)
        composerImpl.ag(restoreLambda)
    }
    val restore = restoreLambda as (Any?) -> Any?
    composerImpl.endReplaceGroup()
    // Only the selection list passes a saver, built from the SelectionSaver and ColorDrawLambda
    // pair. The select-mode flag above has none.
    val selectionSaver = createListSaver(save, restore)
    composerImpl.W(-2093238733)
    var selectionInit = composerImpl.M()
    if (selectionInit === empty) {
        selectionInit = MenuStateInitializer(8)
        composerImpl.ag(selectionInit)
    }
    val selectionFactory = selectionInit as () -> Any?
    composerImpl.endReplaceGroup()
    // The selection list uses the same U call as the select-mode flag, but with the saver, and
    // MenuStateInitializer(8) supplies its first value.
    val selection = _COROUTINE.b.U(selectionKeys, selectionSaver, selectionFactory, composerImpl, 3144, 4) as List<*>
    // exitSelection is a single object shared by the a.a call below, the navigation slot of the
    // top bar and the menu actions, so all three leave select mode the same way.
    val exitSelection = SongSelection(selection, inSelectMode, 0)

    composerImpl.W(-2093234778)
    // exitSelection is handed to a.a only while select mode is on. The W and endReplaceGroup pair
    // surrounds the condition, so the group exists whether or not the call runs.
    if (inSelectMode.value as Boolean) {
        androidx.versionedparcelable.a.a(false, exitSelection, composerImpl, 0, 1)
    }
    composerImpl.endReplaceGroup()

    // aa.d receives the current homePage value as its key, together with ScreenEffectLambda, which
    // holds the download manager, the page state and playedIndex.
    aa.d(
        composerImpl,
        homePage.value,
        ScreenEffectLambda(downloadManager, homePage, playedIndex, null),
    )

    // The list receives every piece of state built above through ScreenListContentLambda. The
    // window-inset padding comes from AppLocals.windowInsets, and the trailing 0 and 249 are
    // passed through as they are.
    android.support.v4.media.session.h.h(
        null,
        lazyListState,
        androidx.compose.foundation.layout.j.h(
            composerImpl.l(AppLocals.windowInsets) as androidx.compose.foundation.layout.ck,
            composerImpl,
        ),
        false,
        null,
        null,
        null,
        false,
        ScreenListContentLambda(
            homePage, navController, database, playedIndex, context, dialogState, playbackController,
            selection, playbackState, playerUiState, hapticFeedback, inSelectMode, chartsPage, coroutineScope,
        ),
        composerImpl,
        0,
        249,
    )

    // The title, navigation and action slots each get their own lambda holder. scrollBehavior is
    // passed through so the bar follows the list scroll.
    androidx.compose.material3.O.b(
        androidx.compose.runtime.internal.d.c(
            -1148478366,
            ScreenTitleLambda(selection, inSelectMode, titleVisible, homePage),
            composerImpl,
        ),
        null,
        androidx.compose.runtime.internal.d.c(
            -1688907872,
            PlayerContent(exitSelection, navController, inSelectMode, 1),
            composerImpl,
        ),
        androidx.compose.runtime.internal.d.c(
            1601216151,
            MenuContentLambda(selection, inSelectMode, homePage, dialogState, exitSelection, 4),
            composerImpl,
        ),
        0.0f,
        null,
        null,
        scrollBehavior,
        composerImpl,
        3462,
        114,
    )
    // This is the normal exit. It registers the same restart action as the early return, differing
    // only in the final argument.
    composerImpl.v()?.updateScope(NavRouteAction(navController, scrollBehavior, pageRequest, changed, 2))
}

fun IconLabel(
    icon: Int,
    label: String,
    selected: Boolean,
    mod: androidx.compose.ui.m,
    unselectedContentColor: Long,
    composer: o,
    changed: Int,
) {
    val composerImpl = composer as p
    composerImpl.Y(-2127952498)
    // dirty merges changed with bits from the e, g and h checks on icon, label and selected, plus
    // the constant 0x2c00.
    val dirty = changed or (if (composerImpl.e(icon)) 4 else 2) or (if (composerImpl.g(label)) 32 else 16) or
        (if (composerImpl.h(selected)) 256 else 128) or 0x2c00
    val currentModifier: androidx.compose.ui.m
    var contentColor = unselectedContentColor
    // When the masked bits equal 9362 and C() is true, the body is skipped and the passed modifier
    // is kept unchanged.
    if ((0xb6db and dirty) == 9362 && composerImpl.C()) {
        composerImpl.Q()
        currentModifier = mod
    } else {
        composerImpl.S()
        val updatedDirty: Int
        // If bit 1 of changed is set and B() is false, the passed mod and color are kept.
        // Otherwise the else branch replaces both.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
            updatedDirty = dirty and 0xe000.inv()
            currentModifier = mod
        } else {
            // In this branch the caller's mod and unselectedContentColor are both discarded. The
            // modifier becomes Companion and the color comes from bx.a. Example: passing a padding
            // modifier still ends up with Companion here.
            currentModifier = androidx.compose.ui.p.Companion
            contentColor = (composerImpl.l(androidx.compose.material3.bx.a) as androidx.compose.ui.graphics.C).a_4
            updatedDirty = dirty and 0xe000.inv()
        }
        composerImpl.u()

        composerImpl.W(-1879037912)
        // A selected item takes its color from n0.a; any other item uses contentColor as resolved
        // above.
        val targetColor = if (selected) {
            androidx.compose.material3.n0.a(composerImpl).a
        } else contentColor
        composerImpl.endReplaceGroup()

        // The tint animates toward targetColor using the spec from p.c(150, 0, null, 6), so
        // switching selected changes the color gradually rather than at once.
        val colorState = androidx.compose.animation.cf.a(
            targetColor,
            androidx.compose.animation.core.p.c(150, 0, null, 6),
            composerImpl,
            432,
            8,
        )
        // The painter is resolved from the icon resource, and the label is passed on with the
        // animated color value as the tint.
        androidx.compose.material3.j0.a(
            androidx.compose.ui.res.b.a(icon, composerImpl, updatedDirty and 0xe),
            label,
            currentModifier,
            (colorState.value as androidx.compose.ui.graphics.C).a_4,
            composerImpl,
            (updatedDirty and 0x70) or 0x188,
            0,
        )
    }

    // The restart action captures currentModifier and contentColor. After the default branch,
    // those are the replaced values, not what the caller passed.
    composerImpl.v()?.updateScope(IconLabelRestartAction(icon, label, selected, currentModifier, contentColor, changed))
}

/**
 * Bit 2 of defaults forces a velocity of 0 whatever initialVelocity says. Example: defaults 2 with
 * velocity 3f starts at rest. Both time fields start at Long.MIN_VALUE, and the last flag starts
 * false.
 */
fun createFloatAnimationState(initialValue: Float, initialVelocity: Float, defaults: Int): q {
    val velocity = if ((defaults and 2) != 0) 0.0f else initialVelocity
    return q(
        androidx.compose.animation.core.d0.a,
        initialValue,
        androidx.compose.animation.core.AnimationVector1D(velocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false,
    )
}

fun SurfaceContent(
    modifier: androidx.compose.ui.p,
    shape: androidx.compose.ui.graphics.at,
    colors: androidx.compose.material3.ak,
    elevation: androidx.compose.material3.am,
    border: androidx.compose.foundation.C?,
    content: (Any?, Any?, Any?) -> Any?,
    composer: o,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as p
    composerImpl.Y(1179621553)

    // Each bit of defaults marks one argument to replace: 1 modifier, 2 shape, 4 colors, 8
    // elevation, 0x10 border, 0x20 content. Example: defaults 0x14 replaces only colors and
    // border.
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // A defaulted modifier sets its dirty bits to 6 without calling g. Otherwise g is asked only
    // when the caller left those bits at zero.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }

    var currentShape = shape
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.g(shape)) 32 else 16)
    }

    var currentColors = colors
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(colors)) 256 else 128)
    }

    var currentElevation = elevation
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.g(elevation)) 2048 else 1024)
    }

    val borderDefault = defaults and 0x10
    var currentBorder = border
    if (borderDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(border)) 16384 else 8192)
    }

    // Bit 0x20 only affects dirty. The content lambda is never replaced below and is always used
    // exactly as passed.
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 131072 else 65536)
    }

    // When the masked bits equal 74898 and C() is true, the whole body is skipped, and the restart
    // action records the arguments exactly as given.
    if ((0x12493 and dirty) == 74898 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        // On this path the passed values are kept, but the dirty bits of each defaulted argument
        // are cleared, just as they are when defaults are applied.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.Q()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            // Shape defaults to z2.a with tokens.m.d, colors to al.c over n0.a, elevation to
            // al.b(0f, 63) and border to null. Only the arguments whose defaults bit is set are
            // touched.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.p.Companion
            }
            if ((defaults and 2) != 0) {
                currentShape = androidx.compose.material3.z2.a(androidx.compose.material3.tokens.m.d, composerImpl)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                currentColors = androidx.compose.material3.al.c(androidx.compose.material3.n0.a(composerImpl))
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                currentElevation = androidx.compose.material3.al.b(0.0f, 63)
                dirty = dirty and 0x1c00.inv()
            }
            if (borderDefault != 0) {
                currentBorder = null
            }
        }

        composerImpl.u()
        val containerColor = currentColors.a
        composerImpl.W(-1763481333)
        composerImpl.W(-734838460)
        // The elevation state is built only when the slot holds n.b. A different elevation passed
        // on a later pass does not replace it while the slot keeps its value.
        var elevationHolder = composerImpl.M()
        if (elevationHolder === n.b) {
            elevationHolder = UiUtils.mutableState(androidx.compose.ui.unit.e.a(currentElevation.a))
            composerImpl.ag(elevationHolder)
        }
        val shadowElevationState = elevationHolder as az<Any?>
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val shadowElevation = (shadowElevationState.value as androidx.compose.ui.unit.e).f

        // content is wrapped in material3.an under a fixed key before being passed to U3.a.
        val c4 = androidx.compose.runtime.internal.d.c(664103990, androidx.compose.material3.an(content), composerImpl)
        // The container color comes from colors.a and the content color from colors.b. The shadow
        // value comes from the held elevation state, while the fifth argument is fixed at 0f.
        androidx.compose.material3.U3.a(
            currentModifier,
            currentShape,
            containerColor,
            currentColors.b,
            0.0f,
            shadowElevation,
            currentBorder,
            c4,
            composerImpl,
            (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380000),
            16,
        )
    }

    // The restart action stores the resolved values along with the original changed and defaults,
    // so a restart re-applies the same defaults.
    composerImpl.v()?.updateScope(androidx.compose.material3.ao(
        currentModifier, currentShape, currentColors, currentElevation, currentBorder, content, changed, defaults,
    ))
}

/**
 * The first float fills the high 32 bits and the second fills the low 32. Masking stops a negative
 * second value from sign-extending over the first. Example: 1f and 2f pack to 0x3F80000040000000.
 * Raw bits keep NaN payloads as they are.
 */
fun packFloatPair(first: Float, second: Float): Long = ((java.lang.Float.floatToRawIntBits(first).toLong()) shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 4294967295L)

/** Library screen content. */
fun LibraryContent(navController: E, composer: o, changed: Int) {
    val composerImpl = composer as p
    // The view model is obtained the same way as on the home screen, but the first group key
    // differs.
    val storeOwner = bc.e(composerImpl, 1277342679, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = android.support.v4.media.session.h.S(storeOwner, composerImpl)
    composerImpl.X(1729797275)
    val extras = if (storeOwner is androidx.lifecycle.j) storeOwner.d() else androidx.lifecycle.viewmodel.a.b
    val viewModel = androidx.versionedparcelable.a.Q(LibraryViewModel::class.java, storeOwner, factory, extras, composerImpl)
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()
    val libraryViewModel = viewModel as LibraryViewModel
    val hapticFeedback = composerImpl.l(androidx.compose.ui.platform.cn.j) as androidx.compose.ui.hapticfeedback.a
    val localContext = LocalContext
    val context = composerImpl.l(localContext) as Context
    val dialogState = composerImpl.l(SearchBarKt.localDialogState) as DialogState

    // The early exit uses restart code 11, and the normal exit at the end uses 12.
    val playbackController = composerImpl.l(AppLocals.playbackController) as PlaybackController?
    if (playbackController == null) {
        composerImpl.v()?.updateScope(ScreenRestartAction(navController, libraryViewModel, changed, 11))
        return
    }

    val playerUiState = UiUtils.collectAsState(playbackController.playerUiState, composerImpl, 8)
    val playbackState = UiUtils.collectAsState(playbackController.playbackState, composerImpl, 8)

    // Library filter preference
    val filterKey = PreferenceKeys.libraryFilterKey
    // LIBRARY is used when nothing is stored. valueOf is case-sensitive, so a stored name with
    // different casing also falls back to it.
    var filter = LibraryDefault.LIBRARY
    // This W opens the outer group for the whole filter preference block. The endReplaceGroup
    // right after LibraryFilterState closes it, with the two inner groups nested inside.
    composerImpl.W(-440490492)
    val filterContext = composerImpl.l(localContext) as Context
    val filterScopeHolder = composerImpl.M()
    val empty = n.b
    val filterScope = ((if (filterScopeHolder === empty) {
        android.support.v4.media.j.i(aa.h(composerImpl), composerImpl)
    } else filterScopeHolder) as androidx.compose.runtime.I).coroutineScope
    // The stored value is read on every pass and only seeds the initial filter. Changes after that
    // arrive through the flow built below.
    val storedFilter = DataStoreUtils.get(DataStoreUtils.dataStore(filterContext), filterKey) as String?
    if (storedFilter != null) {
        try {
            filter = LibraryDefault.valueOf(storedFilter)
        } catch (e: IllegalArgumentException) {
            // Unknown stored value: the default stays.
        }
    }
    composerImpl.W(1667366427)
    var filterFlowHolder = composerImpl.M()
    // The preference flow is built only when the slot holds n.b. It maps the data-store
    // preferences through MappedPreferenceFlow with the key and 18, then passes the result through
    // flow.aa.l.
    if (filterFlowHolder === empty) {
        val preferences = ((DataStoreUtils.dataStore(filterContext) as androidx.activity.result.contract.a).g as androidx.datastore.core.h).b() as kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences>
        filterFlowHolder = kotlinx.coroutines.flow.aa.l(MappedPreferenceFlow(preferences, filterKey, 18))
        composerImpl.ag(filterFlowHolder)
    }
    val filterFlow = filterFlowHolder as kotlinx.coroutines.flow.Flow<Any?>
    composerImpl.endReplaceGroup()
    // The filter parsed above is passed as the initial value. The screen has a filter to use
    // before the flow emits for the first time.
    val filterState = UiUtils.collectAsStateWithInitial(filterFlow, filter, null, composerImpl, 8, 2)
    composerImpl.W(1667372842)
    var filterHolder = composerImpl.M()
    if (filterHolder === empty) {
        // LibraryFilterState bundles the state, scope, context and key. It is built only when the
        // slot holds n.b.
        filterHolder = LibraryFilterState(filterState, filterScope, filterContext, filterKey)
        composerImpl.ag(filterHolder)
    }
    val libraryFilter = filterHolder as LibraryFilterState
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()

    // Sort type preference
    val sortKey = PreferenceKeys.sortTypeKey
    // The sort block repeats the filter steps with its own key, CREATE_DATE as the fallback and 19
    // as the flow tag.
    var sort = PlaylistDefaultSort.CREATE_DATE
    composerImpl.W(-440490492)
    val sortContext = composerImpl.l(LocalContext) as Context
    val sortScopeHolder = composerImpl.M()
    val sortScope = ((if (sortScopeHolder === empty) {
        android.support.v4.media.j.i(aa.h(composerImpl), composerImpl)
    } else sortScopeHolder) as androidx.compose.runtime.I).coroutineScope
    val storedSort = DataStoreUtils.get(DataStoreUtils.dataStore(sortContext), sortKey) as String?
    if (storedSort != null) {
        try {
            sort = PlaylistDefaultSort.valueOf(storedSort)
        } catch (e: IllegalArgumentException) {
            // Unknown stored value: the default stays.
        }
    }
    composerImpl.W(1667366427)
    var sortFlowHolder = composerImpl.M()
    if (sortFlowHolder === empty) {
        val preferences = ((DataStoreUtils.dataStore(sortContext) as androidx.activity.result.contract.a).g as androidx.datastore.core.h).b() as kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences>
        sortFlowHolder = kotlinx.coroutines.flow.aa.l(MappedPreferenceFlow(preferences, sortKey, 19))
        composerImpl.ag(sortFlowHolder)
    }
    val sortFlow = sortFlowHolder as kotlinx.coroutines.flow.Flow<Any?>
    composerImpl.endReplaceGroup()
    val sortState = UiUtils.collectAsStateWithInitial(sortFlow, sort, null, composerImpl, 8, 2)
    composerImpl.W(1667372842)
    var sortHolder = composerImpl.M()
    if (sortHolder === empty) {
        sortHolder = SortTypeState(sortState, sortScope, sortContext, sortKey)
        composerImpl.ag(sortHolder)
    }
    val sortTypeState = sortHolder as SortTypeState
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()

    // The current sort is read through getCurrent and cast to the enum, so any non-enum value
    // fails here with ClassCastException.
    val sortType = sortTypeState.getCurrent() as PlaylistDefaultSort
    val sortTypeAction = ActionWrapper(sortTypeState, 19)
    // The descending-order preference defaults to true when nothing is stored.
    val sortDescendingPreference = DataStoreUtils.rememberPreference(PreferenceKeys.sortDescendingKey, true, composerImpl, 56)
    val sortDescending = sortDescendingPreference.delegate.value as Boolean
    val sortDescendingAction = CallbackDispatcher(sortDescendingPreference, 17)

    val currentFilter = libraryFilter.value as LibraryDefault
    composerImpl.W(1019885354)
    // The filter effect is rebuilt when g reports libraryFilter as changed, or on the first pass.
    // aa.d then receives the current filter as its key.
    val filterChanged = composerImpl.g(libraryFilter)
    var filterEffect = composerImpl.M()
    if (filterChanged || filterEffect === empty) {
        filterEffect = LibraryFilterEffect(libraryFilter, null)
        composerImpl.ag(filterEffect)
    }
    composerImpl.endReplaceGroup()
    aa.d(composerImpl, currentFilter, filterEffect as (Any?, Any?) -> Any?)

    val items = UiUtils.collectAsState(libraryViewModel.uiState, composerImpl, 8)
    val lazyListState = androidx.compose.foundation.lazy.P.a(composerImpl)
    val backStackEntry = UiUtils.currentBackStackEntryState(navController, composerImpl)
    // With no back-stack entry, or when h() returns null, no flow exists. scrollToTop then stays
    // null, and the scroll effect gets a null key.
    val scrollToTopFlow = (backStackEntry.value as androidx.navigation.k?)?.h()?.getStateFlow("scrollToTop", false)
    composerImpl.W(1019897138)
    // The W group surrounds the conditional collect, so the group is present whether or not a flow
    // exists.
    val scrollToTop = if (scrollToTopFlow == null) null else UiUtils.collectAsState(scrollToTopFlow, composerImpl, 8)
    composerImpl.endReplaceGroup()

    val selectModeKeys = arrayOfNulls<Any>(0)
    composerImpl.W(1019899035)
    var selectModeInit = composerImpl.M()
    if (selectModeInit === empty) {
        selectModeInit = MenuStateInitializer(19)
        composerImpl.ag(selectModeInit)
    }
    val selectModeFactory = selectModeInit as () -> Any?
    composerImpl.endReplaceGroup()
    // Select mode and the saved selection follow the same pattern as on the home screen, with
    // initializers 19 and 20 and LibraryListRestorer as the restore lambda.
    val inSelectMode = _COROUTINE.b.U(selectModeKeys, null, selectModeFactory, composerImpl, 3080, 6) as az<Any?>

    val selectionKeys = arrayOfNulls<Any>(0)
    composerImpl.W(1019903473)
    var saveLambda = composerImpl.M()
    if (saveLambda === empty) {
        saveLambda = SelectionSaver(7)
        composerImpl.ag(saveLambda)
    }
    val save = saveLambda as (Any?, Any?) -> Any?
    var restoreLambda = bc.i(composerImpl, false, 1019904733)
    if (restoreLambda === empty) {
        restoreLambda = LibraryListRestorer(18)
        composerImpl.ag(restoreLambda)
    }
    val restore = restoreLambda as (Any?) -> Any?
    composerImpl.endReplaceGroup()
    val selectionSaver = createListSaver(save, restore)
    composerImpl.W(1019906138)
    var selectionInit = composerImpl.M()
    if (selectionInit === empty) {
        selectionInit = MenuStateInitializer(20)
        composerImpl.ag(selectionInit)
    }
    val selectionFactory = selectionInit as () -> Any?
    composerImpl.endReplaceGroup()
    val selection = _COROUTINE.b.U(selectionKeys, selectionSaver, selectionFactory, composerImpl, 3144, 4) as List<*>
    val exitSelection = SongSelection(selection, inSelectMode, 4)

    composerImpl.W(1019910093)
    if (inSelectMode.value as Boolean) {
        androidx.versionedparcelable.a.a(false, exitSelection, composerImpl, 0, 1)
    }
    composerImpl.endReplaceGroup()

    val scrollToTopValue = scrollToTop?.value as Boolean?
    composerImpl.W(1019913910)
    // Non-short-circuit or makes all three g calls run on every pass. With || the later calls
    // would be skipped once an earlier one reported a change.
    val scrollKeysChanged = composerImpl.g(scrollToTop) or composerImpl.g(lazyListState) or composerImpl.g(backStackEntry)
    var scrollEffect = composerImpl.M()
    if (scrollKeysChanged || scrollEffect === empty) {
        scrollEffect = ScrollToTopEffect(scrollToTop, lazyListState, backStackEntry, null)
        composerImpl.ag(scrollEffect)
    }
    composerImpl.endReplaceGroup()
    aa.d(composerImpl, scrollToTopValue, scrollEffect as (Any?, Any?) -> Any?)

    val selectModeValue = inSelectMode.value as Boolean
    composerImpl.W(1019920693)
    // The back-stack effect is keyed on whether select mode is on, and is rebuilt when g reports
    // the entry or the mode state as changed.
    val selectKeysChanged = composerImpl.g(backStackEntry) or composerImpl.g(inSelectMode)
    var backStackEffect = composerImpl.M()
    if (selectKeysChanged || backStackEffect === empty) {
        backStackEffect = SelectionBackStackEffect(backStackEntry, inSelectMode, null)
        composerImpl.ag(backStackEffect)
    }
    composerImpl.endReplaceGroup()
    aa.d(composerImpl, selectModeValue, backStackEffect as (Any?, Any?) -> Any?)
    // SelectionSyncEffect is built fresh on each pass, and aa.d receives the current items list as
    // its key.
    aa.d(composerImpl, items.value as List<*>?, SelectionSyncEffect(selection, items, null))

    // Box filling the screen
    val fillModifier = androidx.compose.foundation.layout.ca.c
    // The measure policy comes from q.e with the alignment b.b and false.
    val measurePolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.b, false)
    val compositeKeyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.n()
    val materializedModifier = androidx.compose.ui.q.c(composerImpl, fillModifier)
    val nodeFactory = androidx.compose.ui.node.l.b_5
    if (composerImpl.applier == null) {
        com.github.houbb.heaven.util.io.a.D()
        throw NullPointerException()
    }
    // A node is begun here, and the endNode after the shuffle button closes it. When inserting, m
    // receives the node factory; otherwise aj is called.
    composerImpl.aa()
    if (composerImpl.inserting) {
        composerImpl.m(nodeFactory)
    } else {
        composerImpl.aj()
    }
    androidx.compose.runtime.B0.a(composerImpl, measurePolicy, androidx.compose.ui.node.l.f)
    androidx.compose.runtime.B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
    val setCompositeKeyHash = androidx.compose.ui.node.l.g
    // The composite key hash is passed on only when inserting or when the slot value differs from
    // the current hash.
    if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
        android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    androidx.compose.runtime.B0.a(composerImpl, materializedModifier, androidx.compose.ui.node.l.d_3)
    // boxScope is the receiver that IconActionButton.Render uses to place the button inside this
    // node.
    val boxScope = androidx.compose.foundation.layout.w.a

    android.support.v4.media.session.h.h(
        null,
        lazyListState,
        androidx.compose.foundation.layout.j.h(
            composerImpl.l(AppLocals.windowInsets) as androidx.compose.foundation.layout.ck,
            composerImpl,
        ),
        false,
        null,
        null,
        null,
        false,
        LibraryListContent(
            libraryFilter, sortType, sortDescending, sortTypeAction, sortDescendingAction, items, selection,
            playbackState, playerUiState, hapticFeedback, inSelectMode, playbackController, context,
            dialogState, navController,
        ),
        composerImpl,
        0,
        249,
    )
    // The shuffle button is enabled only when items is non-null and non-empty, so an empty library
    // shows it disabled.
    val currentItems = items.value as List<*>?
    IconActionButton.Render(
        boxScope,
        !(currentItems == null || currentItems.isEmpty()),
        lazyListState,
        R.drawable.shuffle,
        ShuffleClickAction(playbackController, context, items, 1),
        composerImpl,
        6,
        0,
    )
    // Closes the node begun above. The list and the shuffle button are the only children emitted
    // between the two calls.
    composerImpl.endNode()

    // The selection top bar is composed only while select mode is on. Its title, navigation and
    // actions come from the shared selection, exitSelection and items.
    if (inSelectMode.value as Boolean) {
        androidx.compose.material3.O.b(
            androidx.compose.runtime.internal.d.c(1667437577, ItemContentLambda(selection, 11), composerImpl),
            null,
            androidx.compose.runtime.internal.d.c(-1960147829, ItemContentLambda(exitSelection, 12), composerImpl),
            androidx.compose.runtime.internal.d.c(
                1008083572,
                LibrarySelectionActions(selection, items, dialogState, exitSelection),
                composerImpl,
            ),
            0.0f,
            null,
            null,
            null,
            composerImpl,
            3462,
            242,
        )
    }
    composerImpl.v()?.updateScope(ScreenRestartAction(navController, libraryViewModel, changed, 12))
}

fun SongSelectionMenu(
    list: ArrayList<*>,
    onDismiss: () -> Unit,
    onExitSelectionMode: () -> Unit,
    onDelete: (() -> Unit)?,
    onBlock: (() -> Unit)?,
    composer: o,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as p
    composerImpl.Y(259192716)
    // Defaults bit 8 discards onDelete and bit 0x10 discards onBlock. Example: defaults 0x18 makes
    // both null whatever the caller passed.
    val deleteAction = if ((defaults and 8) != 0) null else onDelete
    val blockAction = if ((defaults and 0x10) != 0) null else onBlock
    val context = composerImpl.l(LocalContext) as Context
    val database = composerImpl.l(AppLocals.database) as MusicDatabase
    val downloadManager = composerImpl.l(AppLocals.downloadManager) as OfflineDownloadManager

    // The early exit passes 0 as the last argument of SelectionMenuRestartAction, and the normal
    // exit passes 1.
    val playbackController = composerImpl.l(AppLocals.playbackController) as PlaybackController?
    if (playbackController == null) {
        composerImpl.v()?.updateScope(SelectionMenuRestartAction(
            list, onDismiss, onExitSelectionMode, deleteAction, blockAction, changed, defaults, 0,
        ))
        return
    }

    composerImpl.W(642547161)
    val listChanged = composerImpl.g(list)
    var allDownloadedHolder = composerImpl.M()
    if (listChanged || allDownloadedHolder === n.b) {
        // An empty list gives false. Otherwise every SongItem must have a non-null downloadedAt,
        // so a list of three with one missing also gives false.
        val allDownloaded = list.isNotEmpty() && list.all { (it as SongItem).song.downloadedAt != null }
        allDownloadedHolder = UiUtils.mutableState(allDownloaded)
        composerImpl.ag(allDownloadedHolder)
    }
    val allDownloadedState = allDownloadedHolder as az<Any?>
    composerImpl.endReplaceGroup()

    composerImpl.W(642551693)
    val listChangedForLikes = composerImpl.g(list)
    var allLikedHolder = composerImpl.M()
    if (listChangedForLikes || allLikedHolder === n.b) {
        // Follows the same rule as the download check, using isLiked: an empty list is false, and
        // one unliked song makes the whole list false.
        val allLiked = list.isNotEmpty() && list.all { (it as SongItem).song.isLiked }
        allLikedHolder = UiUtils.mutableState(allLiked)
        composerImpl.ag(allLikedHolder)
    }
    val allLikedState = allLikedHolder as az<Any?>

    var downloadIndexHolder = bc.i(composerImpl, false, 642556002)
    val empty = n.b
    if (downloadIndexHolder === empty) {
        // downloadIndex is built once with F(1) and shared by SelectionDownloadEffect and the menu
        // content.
        downloadIndexHolder = androidx.versionedparcelable.a.F(1)
        composerImpl.ag(downloadIndexHolder)
    }
    val downloadIndex = downloadIndexHolder as aw
    composerImpl.endReplaceGroup()
    // aa.d receives the list itself as its key, so a different list hands SelectionDownloadEffect
    // a new run.
    aa.d(composerImpl, list, SelectionDownloadEffect(list, onDismiss, downloadManager, downloadIndex, null))

    val dialogKeys = arrayOfNulls<Any>(0)
    composerImpl.W(642577381)
    var dialogInit = composerImpl.M()
    if (dialogInit === empty) {
        dialogInit = MenuStateInitializer(0)
        composerImpl.ag(dialogInit)
    }
    val dialogFactory = dialogInit as () -> Any?
    composerImpl.endReplaceGroup()
    val showDialog = _COROUTINE.b.U(dialogKeys, null, dialogFactory, composerImpl, 3080, 6) as az<Any?>

    val resultDialogKeys = arrayOfNulls<Any>(0)
    composerImpl.W(642580869)
    var resultDialogInit = composerImpl.M()
    if (resultDialogInit === empty) {
        resultDialogInit = MenuStateInitializer(1)
        composerImpl.ag(resultDialogInit)
    }
    val resultDialogFactory = resultDialogInit as () -> Any?
    composerImpl.endReplaceGroup()
    val showResultDialog = _COROUTINE.b.U(resultDialogKeys, null, resultDialogFactory, composerImpl, 3080, 6) as az<Any?>

    composerImpl.W(642583264)
    var pendingItemsHolder = composerImpl.M()
    if (pendingItemsHolder === empty) {
        // The pending items start empty and the progress flag starts false. Both are built once
        // and shared by the confirm actions, the dialogs and the menu content.
        pendingItemsHolder = UiUtils.mutableState(emptyList<Any?>())
        composerImpl.ag(pendingItemsHolder)
    }
    val pendingItems = pendingItemsHolder as az<List<*>>
    var progressVisibleHolder = bc.i(composerImpl, false, 642586990)
    if (progressVisibleHolder === empty) {
        progressVisibleHolder = UiUtils.mutableState(false)
        composerImpl.ag(progressVisibleHolder)
    }
    val progressVisible = progressVisibleHolder as az<Boolean>
    var songDownloadHolder = bc.i(composerImpl, false, 642589487)
    if (songDownloadHolder === empty) {
        // The SongDownloadManager instance is read once and held in the slot, so later passes
        // reuse the same object.
        songDownloadHolder = SongDownloadManager.instance
        composerImpl.ag(songDownloadHolder)
    }
    val songDownloadManager = songDownloadHolder as SongDownloadManager
    composerImpl.endReplaceGroup()

    val dialogVisible = showDialog.value as Boolean
    // SelectionListAction is built anew on every pass, unlike the dismiss and toggle actions,
    // which are rebuilt only when g reports a change.
    val selectionListAction = SelectionListAction(list, null)
    composerImpl.W(642595524)
    val dialogChanged = composerImpl.g(showDialog)
    var dialogDismiss = composerImpl.M()
    if (dialogChanged || dialogDismiss === empty) {
        // The dismiss action is rebuilt only when g reports showDialog as changed, or on the first
        // pass.
        dialogDismiss = StateDismissAction(showDialog, 9)
        composerImpl.ag(dialogDismiss)
    }
    val dismissDialog = dialogDismiss as () -> Unit
    composerImpl.endReplaceGroup()
    UiUtils.SelectionDialog(dialogVisible, selectionListAction, dismissDialog, composerImpl, 64)

    val resultDialogVisible = showResultDialog.value as Boolean
    composerImpl.W(642600718)
    val resultDialogChanged = composerImpl.g(showResultDialog)
    var resultDialogToggle = composerImpl.M()
    if (resultDialogChanged || resultDialogToggle === empty) {
        resultDialogToggle = MenuToggleAction(showResultDialog, pendingItems, 3)
        composerImpl.ag(resultDialogToggle)
    }
    val toggleResultDialog = resultDialogToggle as () -> Unit
    composerImpl.endReplaceGroup()
    // The two confirm actions differ only in their final argument: onResult receives 2 and
    // onConfirm receives 3.
    ActivityResultDialog(
        resultDialogVisible,
        toggleResultDialog,
        BatchDownloadConfirmAction(songDownloadManager, context, database, pendingItems, progressVisible, onDismiss, 2),
        BatchDownloadConfirmAction(songDownloadManager, context, database, pendingItems, progressVisible, onDismiss, 3),
        composerImpl,
        0,
    )
    // Progress-dialog visibility follows progressVisible, which the confirm actions and the menu
    // content receive.
    DownloadComponents.DownloadProgressDialog(
        progressVisible.value as Boolean,
        songDownloadManager.items,
        BatchDownloadDismissAction(songDownloadManager, progressVisible, 1),
        BatchDownloadClearAction(songDownloadManager, 1),
        composerImpl,
        0,
    )

    // Left, top and right padding are 8. The bottom adds 8 to the a() value of the inset padding
    // built from cv.b.
    val padding = 8f
    DialogSurface.Content(
        null,
        androidx.compose.foundation.layout.j.d(
            padding,
            padding,
            padding,
            androidx.compose.foundation.layout.j.h(androidx.compose.foundation.layout.cv.b(composerImpl), composerImpl).a() + padding,
        ),
        SelectionMenuContent(
            deleteAction, blockAction, onDismiss, playbackController, list, onExitSelectionMode, showDialog,
            downloadIndex, context, songDownloadManager, database, pendingItems, showResultDialog,
            progressVisible, allDownloadedState, allLikedState,
        ),
        composerImpl,
        0,
        1,
    )
    composerImpl.v()?.updateScope(SelectionMenuRestartAction(
        list, onDismiss, onExitSelectionMode, deleteAction, blockAction, changed, defaults, 1,
    ))
}

fun ActivityResultDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onResult: () -> Unit,
    onConfirm: () -> Unit,
    composer: o,
    changed: Int,
) {
    val composerImpl = composer as p
    composerImpl.Y(574091040)
    // The visible bits are always computed with h. The onDismiss bits are added only when the
    // caller left bits 0x70 clear.
    val dirtyVisible = changed or (if (composerImpl.h(visible)) 4 else 2)
    val dirty = (if ((changed and 0x70) == 0) dirtyVisible or (if (composerImpl.i(onDismiss)) 32 else 16) else dirtyVisible) or
        (if (composerImpl.i(onResult)) 256 else 128) or
        (if (composerImpl.i(onConfirm)) 2048 else 1024)
    // When the masked dirty bits equal 1170 and C() is true, the body is skipped, and the
    // launchers and dialog are not touched on that pass.
    if ((dirty and 0x16db) == 1170 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        val context = composerImpl.l(LocalContext) as Context
        composerImpl.W(-284970006)
        var resultHolder = composerImpl.M()
        val empty = n.b
        if (resultHolder === empty) {
            // resultState starts false and is shared by both result handlers and
            // DefaultDialogContent.
            resultHolder = UiUtils.mutableState(false)
            composerImpl.ag(resultHolder)
        }
        val resultState = resultHolder as az<Boolean>
        composerImpl.endReplaceGroup()

        // The two launchers are built the same way, each from its own contract, b(3) or b(4).
        val firstContract = androidx.activity.result.contract.b(3)
        composerImpl.W(-284963402)
        val resultBits = dirty and 0x380
        val dismissBits = dirty and 0x70
        // Each handler is rebuilt when the onResult bits equal 256 or the onDismiss bits equal 32,
        // the values the i checks add when they report a change.
        val firstCallbackChanged = (resultBits == 256) or (dismissBits == 32)
        var firstCallbackHolder = composerImpl.M()
        if (firstCallbackChanged || firstCallbackHolder === empty) {
            // Both handlers hold the same callbacks and resultState, and differ only in their last
            // argument, 0 or 1.
            firstCallbackHolder = StoragePermissionResultHandler(onResult, onDismiss, resultState, 0)
            composerImpl.ag(firstCallbackHolder)
        }
        val firstCallback = firstCallbackHolder as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        // Both launchers are created on every pass, whether or not the dialog is visible.
        val firstLauncher = android.support.v4.media.session.h.ag(firstContract, firstCallback, composerImpl, 8)

        val secondContract = androidx.activity.result.contract.b(4)
        composerImpl.W(-284950157)
        val secondCallbackChanged = (resultBits == 256) or (dismissBits == 32)
        var secondCallbackHolder = composerImpl.M()
        if (secondCallbackChanged || secondCallbackHolder === empty) {
            secondCallbackHolder = StoragePermissionResultHandler(onResult, onDismiss, resultState, 1)
            composerImpl.ag(secondCallbackHolder)
        }
        val secondCallback = secondCallbackHolder as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        val secondLauncher = android.support.v4.media.session.h.ag(secondContract, secondCallback, composerImpl, 8)

        if (visible) {
            // Shifting dirty right by 3 moves the onDismiss bits from 0x70 into 0xe, matching
            // onDismiss as the first argument. Example: 0x20 becomes 0x4.
            com.gardavel.music.ui.component.DefaultDialog(
                onDismiss,
                null,
                DialogSlots.iconContent,
                DialogSlots.titleContent,
                androidx.compose.runtime.internal.d.c(
                    -533828589,
                    MenuContentLambda(onConfirm, onDismiss, secondLauncher, firstLauncher, context, 2),
                    composerImpl,
                ),
                androidx.compose.runtime.internal.d.c(-1922709188, DefaultDialogContent(resultState), composerImpl),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0x36d80,
                2,
            )
        }
    }
    // The restart action gets the raw arguments and changed, not the computed dirty.
    composerImpl.v()?.updateScope(PermissionDialog(visible, onDismiss, onResult, onConfirm, changed))
}

/** Whether [other] lies inside the parent of [view]. */
fun isInsideParentOf(view: View, other: View): Boolean {
    // The walk starts at other's direct parent and climbs to the root. It compares each ancestor
    // by identity with view's parent, so a parentless view always gives false.
    var parent: ViewParent? = other.parent
    while (parent != null) {
        if (parent === view.parent) {
            return true
        }
        parent = parent.parent
    }
    return false
}

/** Bounds of the focused node, moved from [view]'s screen position into [other]'s. */
fun focusedRectInView(focusOwner: androidx.compose.ui.focus.n, view: View, other: View): Rect? {
    // The offset is view's screen position minus other's. Example: view at (100, 200) and other at
    // (40, 50) shift bounds by (60, 150).
    val viewLocation = IntArray(2)
    view.getLocationOnScreen(viewLocation)
    val otherLocation = IntArray(2)
    other.getLocationOnScreen(otherLocation)
    // A focus owner that is not a FocusOwnerImpl fails with ClassCastException.
    val node = (focusOwner as FocusOwnerImpl).rootFocusNode.findActiveFocusNode()
    // The result is null when no focus node is active or when focusRect gives null.
    val bounds = if (node != null) node.focusRect() else null
    if (bounds == null) {
        return null
    }
    val left = viewLocation[0]
    val otherLeft = otherLocation[0]
    val top = viewLocation[1]
    val otherTop = otherLocation[1]
    // toInt truncates toward zero, so a left edge of 10.7 with a shift of 60 gives 70.
    return Rect(
        bounds.left.toInt() + left - otherLeft,
        bounds.top.toInt() + top - otherTop,
        bounds.right.toInt() + left - otherLeft,
        bounds.bottom.toInt() + top - otherTop,
    )
}

fun getInteropView(node: androidx.compose.ui.o): View {
    // f_3 must be a DelegatableNode, or the cast throws.
    val holder = (node.f_3 as androidx.compose.ui.node.DelegatableNode).requireLayoutNode().interopViewFactoryHolder
    val interopView = holder?.getInteropView()
    // Both a null holder and a holder with no view end in the same exception.
    if (interopView == null) {
        throw IllegalStateException("Could not fetch interop view")
    }
    return interopView
}

fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
    // A throwable is never added to itself; Throwable.addSuppressed would throw
    // IllegalArgumentException for that.
    if (throwable !== exception) {
        val sdkVersion = kotlin.internal.jdk7.a.a
        // A null version falls through to the direct call. If the reflective method is missing
        // below 19, nothing is added and no error occurs.
        if (sdkVersion != null && sdkVersion < 19) {
            // Below version 19 the method is called through reflection.
            val addSuppressed = kotlin.internal.a.a
            if (addSuppressed != null) {
                addSuppressed.invoke(throwable, exception)
                return
            }
        } else {
            throwable.addSuppressed(exception)
        }
    }
}

fun checkSizeAndStep(size: Int, step: Int) {
    // Both values must be positive. Zero or a negative value in either one throws.
    if (size <= 0 || step <= 0) {
        // The two-value message is used whenever size and step differ, even when only one of them
        // is bad. Example: size 3 and step 0 give "Both size 3 and step 0 ...", while size 0 and
        // step 0 go through bc.n naming only size.
        val message = if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            bc.n("size ", size, " must be greater than zero.")
        }
        throw IllegalArgumentException(message.toString())
    }
}

fun collectInteractionAsState(
    interactionSource: androidx.compose.foundation.interaction.o,
    composer: o,
    changed: Int,
): az<Any?> {
    val composerImpl = composer as p
    // isActive starts false and is the same object on every pass, so callers can keep reading the
    // returned state.
    var stateHolder = composerImpl.M()
    val empty = n.b
    if (stateHolder === empty) {
        stateHolder = UiUtils.mutableState(false)
        composerImpl.ag(stateHolder)
    }
    val isActive = stateHolder as az<Any?>
    // Example: (changed and 0xe) equal to 0 gives 6 after the xor, which is above 4, so g decides.
    // Equal to 4 gives 2, so g is not asked, and (changed and 6) == 4 then makes the result true.
    // Equal to 2 gives false without calling g.
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.g(interactionSource)) || (changed and 6) == 4
    var effect = composerImpl.M()
    if (sourceChanged || effect === empty) {
        // The effect holds the source and isActive, so that effect, not this function, sets the
        // state.
        effect = androidx.compose.foundation.interaction.i(interactionSource, isActive, null)
        composerImpl.ag(effect)
    }
    // aa.d receives the interaction source itself as its key.
    aa.d(composerImpl, interactionSource, effect as (Any?, Any?) -> Any?)
    return isActive
}

/** Copies the animation state with a new value, keeping its velocity and timing. */
fun copyWithTarget(state: q, value: Float): q {
    // Velocity is read from h, which must be a core.r. It is placed in a new AnimationVector1D, so
    // the two states never share a vector object.
    val velocity = (state.h as androidx.compose.animation.core.r).a
    return q(state.f, value, androidx.compose.animation.core.AnimationVector1D(velocity), state.i, state.j, state.k)
}

/**
 * Two nulls are equal by identity. A null first argument with a non-null second is false, because
 * equals is never called on null.
 */
fun objectsEqual(o1: Any?, o2: Any?): Boolean = o1 === o2 || (o1 != null && o1.equals(o2))

/**
 * When enabled, a new list keeps only items whose isUnavailable is false. Any element of another
 * type throws ClassCastException. When disabled, the same list instance is returned.
 */
fun filterUnavailable(list: List<*>, enabled: Boolean): List<*> {
    if (enabled) {
        val available = ArrayList<Any?>()
        for (item in list) {
            if (!(item as InnertubeItem).isUnavailable) {
                available.add(item)
            }
        }
        return available
    }
    return list
}

/** Binary search for the paragraph holding [offset]; -(insertion point + 1) when none does. */
fun findRangeIndexByOffset(
    offset: Int,
    list: List<*>,
): Int {
    // Entries must be sorted and must not overlap. Each covers b_5 inclusive to c exclusive. An
    // empty list returns -1.
    var index = 0
    var index2 = list.size - 1
    while (index <= index2) {
        // ushr keeps the midpoint non-negative even if the sum of the two bounds overflows Int.
        val index3 = (index + index2) ushr 1
        val paragraph = list[index3] as androidx.compose.ui.text.p
        // Example: for entries [0,5) and [5,12), offset 5 returns 1 because c is exclusive. Offset
        // 12 returns -3, which is the insertion point 2 encoded as -(2 + 1).
        val compareValues = if (paragraph.b_5 > offset) {
            1
        } else if (paragraph.c <= offset) {
            -1
        } else {
            0
        }
        if (compareValues < 0) {
            index = index3 + 1
        } else if (compareValues > 0) {
            index2 = index3 - 1
        } else {
            return index3
        }
    }
    return -(index + 1)
}

/** Binary search for the paragraph holding [line]; -(insertion point + 1) when none does. */
fun findRangeIndexByEnd(line: Int, list: ArrayList<*>): Int {
    var index = 0
    var index2 = list.size - 1
    while (index <= index2) {
        val index3 = (index + index2) ushr 1
        val paragraph = list[index3] as androidx.compose.ui.text.p
        val compareValues = if (paragraph.d > line) {
            1
        } else if (paragraph.e <= line) {
            -1
        } else {
            0
        }
        if (compareValues < 0) {
            index = index3 + 1
        } else if (compareValues > 0) {
            index2 = index3 - 1
        } else {
            return index3
        }
    }
    return -(index + 1)
}

/** Binary search for the paragraph at vertical position [y], clamped to the first and last. */
fun findRangeIndexByY(
    list: ArrayList<*>,
    y: Float,
): Int {
    // Values at or above the last entry's g_3 return lastIndex. An empty list with y above 0
    // throws NoSuchElementException at list.last().
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (list.last() as androidx.compose.ui.text.p).g_3) {
        return list.lastIndex
    }
    var index = 0
    var index2 = list.size - 1
    while (index <= index2) {
        val index3 = (index + index2) ushr 1
        val paragraph = list[index3] as androidx.compose.ui.text.p
        // Each entry covers f inclusive to g_3 exclusive. A y that falls in a gap between entries
        // still returns the negative insertion form below.
        val compareValues = if (paragraph.f > y) {
            1
        } else if (paragraph.g_3 <= y) {
            -1
        } else {
            0
        }
        if (compareValues < 0) {
            index = index3 + 1
        } else if (compareValues > 0) {
            index2 = index3 - 1
        } else {
            return index3
        }
    }
    return -(index + 1)
}

/**
 * Returns the index of the first newline at or after start, or the length when there is none.
 * Example: in "ab\ncd", start 0 gives 2 and start 3 gives 5. A start at or past the length returns
 * the length.
 */
fun indexOfLineEnd(sequence: CharSequence, start: Int): Int {
    val length = sequence.length
    for (i in start until length) {
        if (sequence[i] == '\n') {
            return i
        }
    }
    return sequence.length
}

/**
 * Returns the index just after the nearest newline before start, or 0 when there is none. Example:
 * in "ab\ncd", start 4 and start 3 both give 3, and start 2 gives 0.
 */
fun indexOfLineStart(sequence: CharSequence, start: Int): Int {
    for (index in start downTo 1) {
        if (sequence[index - 1] == '\n') {
            return index
        }
    }
    return 0
}

fun forEachRangeInSelection(
    list: ArrayList<*>,
    selection: Long,
    action: (androidx.compose.ui.text.p) -> Unit,
) {
    // The walk begins at the entry that holds the selection start as given by bj.f.
    var index = findRangeIndexByOffset(
        bj.f(selection),
        list,
    )
    val size = list.size
    while (index < size) {
        val paragraph = list[index] as androidx.compose.ui.text.p
        // The walk stops at the first entry that starts at or after the selection end from bj.e.
        if (paragraph.b_5 >= bj.e(selection)) {
            break
        }
        // Entries whose start equals their end are passed over without calling action. Example:
        // with entries [0,5), [5,5), [5,10) and [10,20) and a selection from 3 to 10, action runs
        // on [0,5) and [5,10) only.
        if (paragraph.b_5 != paragraph.c) {
            action(paragraph)
        }
        index++
    }
}

fun Bitmap.getBitmapByteCount(): Int {
    // A recycled bitmap throws before any size is read, with its dimensions and config in the
    // message.
    if (isRecycled) {
        val message = "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config"
        throw IllegalStateException(message.toString())
    }

    try {
        return allocationByteCount
    } catch (e: Exception) {
        val bitmapWidth = width
        val pixelCount = height * bitmapWidth
        val bitmapConfig = config
        // The fallback multiplies pixel count by bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and
        // ARGB_4444, 8 for RGBA_F16 on API 26 and later, and 4 otherwise, including a null config.
        // Example: 100 by 50 in RGB_565 gives 10000.
        return pixelCount * (if (bitmapConfig == Bitmap.Config.ALPHA_8) {
            1
        } else if (bitmapConfig == Bitmap.Config.RGB_565 || bitmapConfig == Bitmap.Config.ARGB_4444) {
            2
        } else if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.RGBA_F16) {
            8
        } else {
            4
        })
    }
}

@Suppress("DEPRECATION")
fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    // From API 34 the typed BundleCompat lookup is used. Older versions take the untyped lookup
    // and filter the result by type.
    if (Build.VERSION.SDK_INT >= 34) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, androidx.activity.result.a::class.java)
    }
    val type = androidx.activity.result.a::class.java
    val parcelable = bundle.getParcelable<Parcelable>(key)
    // A missing key and a value of another type both give null, so callers can't tell the two
    // apart.
    if (type.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

/**
 * Folds the high 32 bits into the low 32 with xor and keeps the low half, the same scheme as
 * Long.hashCode. Example: 0x0000000100000002 gives 3.
 */
fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()
