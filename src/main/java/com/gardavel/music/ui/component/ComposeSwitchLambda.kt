/*
 * Emits one of ten Compose content blocks from a single Function3 implementation: caseId picks the
 * branch, and each of the four capture fields holds whatever value that branch casts it to. Each
 * call receives a scope receiver, the composer and a change mask. Cases 0 to 8 test the mask
 * before emitting, while the fallback branch always builds a column node by hand. Several branches
 * build a callback only on the composer's Empty marker or when a captured input reports a change,
 * so otherwise the earlier instance is reused across recompositions.
 */
package com.gardavel.music.ui.component

import android.content.Context
import androidx.compose.material3.t1
import com.gardavel.innertube.models.OnlinePlaylist
import com.gardavel.innertube.models.MusicItem
import com.gardavel.music.MusicActionLambda
import com.gardavel.music.PreferenceValue
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.PlaylistEntity
import com.gardavel.music.db.entities.SongCollection
import com.gardavel.music.db.entities.SongEntity
import com.gardavel.music.ui.menu.MenuSlotsD
import com.gardavel.music.ui.menu.MenuSlotsG
import com.gardavel.music.ui.menu.MenuStateLambda
import com.gardavel.music.ui.screens.KScreenContent
import com.gardavel.music.ui.screens.ScreenClickLambda
import com.gardavel.music.ui.screens.SongSelection
import com.gardavel.music.ui.screens.library.LibraryActionReference
import com.gardavel.music.ui.screens.settings.SettingsSectionI
import com.gardavel.music.ui.screens.settings.SettingsLambdaSetZ
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.viewmodels.LocalMusicRepository
import java.net.Proxy

/**
 * Composable content lambdas sharing one class; [caseId] selects which content is emitted.
 */
class ComposeSwitchLambda(
    val secondCapture: Any?, val firstCapture: Any?, val thirdCapture: Any?, val fourthCapture: Any?,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds case 2 from the state holder, close callback, database and playlist. The primary
     * constructor takes secondCapture first, so the delegation passes the arguments in that
     * reordered position order.
     */
    constructor(
        firstCapture: androidx.compose.runtime.az<Any?>,
        secondCapture: Function0<*>,
        thirdCapture: MusicDatabase,
        fourthCapture: PlaylistEntity,
    ) : this(secondCapture, firstCapture, thirdCapture, fourthCapture, 2)

    /**
     * Builds case 1 from two text-field states and their change callbacks: fourthCapture with
     * firstCapture is the first field, and secondCapture with thirdCapture is the second. The
     * first parameter's type differs from the case 0 constructor, which keeps the two overloads
     * distinct.
     */
    constructor(
        fourthCapture: androidx.compose.ui.text.input.M,
        firstCapture: Function1<*, *>,
        secondCapture: androidx.compose.ui.text.input.M,
        thirdCapture: Function1<*, *>,
    ) : this(secondCapture, firstCapture, thirdCapture, fourthCapture, 1)

    /**
     * Builds case 0 from a dismiss callback, a String-to-Boolean check, a text-field state and a
     * confirm callback.
     */
    constructor(
        secondCapture: Function0<*>,
        firstCapture: Function1<*, *>,
        fourthCapture: androidx.compose.ui.text.input.M,
        thirdCapture: Function1<*, *>,
    ) : this(secondCapture, firstCapture, thirdCapture, fourthCapture, 0)

    /**
     * Each branch casts the receiver, the composer and the captures to the types it expects. A
     * capture of the wrong type for the chosen caseId therefore throws ClassCastException at the
     * first cast that touches it.
     */
    override fun invoke(receiver: Any?, composerParam: Any?, changedParam: Any?): Any {
        val unit = Unit
        val capture3 = thirdCapture
        val capture4 = fourthCapture
        val capture1 = firstCapture
        val capture2 = secondCapture
        // Values 0 to 8 select the dedicated branches. Every other value, negative ones included,
        // falls to the else branch.
        when (caseId) {
            0 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerParam as androidx.compose.runtime.p
                // The change mask arrives boxed and is unboxed through Number before the bit test.
                val i = (changedParam as Number).toInt()
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // This is the first of two calls with the same shape. It receives the dismiss
                    // callback directly, false in the third position and DialogSlots.a as content.
                    kotlin.reflect.x.i(
                        capture2 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogSlots.a,
                        composer,
                        805306368,
                        510
                    )
                    val textFieldState = capture4 as androidx.compose.ui.text.input.M
                    // Reads the current text through the state's nested a_4 fields. The check on
                    // the next line uses this string.
                    val textFieldText = textFieldState.a_4.a_4
                    // The check is recomputed on every non-skipped pass. Its result fills the
                    // third position of the second call, where the first call passes a constant
                    // false.
                    val isValid = (capture1 as Function1<String, Boolean>).invoke(textFieldText)
                    // This must stay paired with the endReplaceGroup call below. Both run whether
                    // or not the callback is rebuilt.
                    composer.W(-136637875)
                    val onDismiss = capture2 as Function0<Unit>
                    // The three change checks are computed before the condition and joined with
                    // the non-short-circuit or. All three therefore run on every pass, even after
                    // one of them reports true.
                    val dismissChanged = composer.g(onDismiss)
                    val confirmChanged = composer.g(capture3 as Function1<Any?, Unit>)
                    val valueChanged = composer.g(textFieldState)
                    var rememberValue = composer.M()
                    // A new DialogConfirmLambda is built on the Empty marker, as on first
                    // composition, or when the dismiss callback, confirm callback or text state
                    // differs. Otherwise the instance read back from the composer is used.
                    if (dismissChanged or confirmChanged or valueChanged || rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        rememberValue = DialogConfirmLambda(
                            onDismiss,
                            capture3 as Function1<Any?, Unit>,
                            textFieldState,
                            1
                        )
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    // The confirm call uses the remembered callback rather than capture3 directly,
                    // with DialogSlots.b as content.
                    kotlin.reflect.x.i(
                        rememberValue as Function0<Unit>,
                        null,
                        isValid,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogSlots.b,
                        composer,
                        805306368,
                        506
                    )
                }
            }

            // Makes two text-field calls with identical settings. They differ only in state,
            // change callback and slot content: MenuSlotsD.songTitleSlot, then songArtistsSlot.
            1 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.F
                val composer = composerParam as androidx.compose.runtime.o
                val i = (changedParam as Number).toInt()
                // Here the composer arrives typed as o and is cast to p only for this test. Worked
                // example: masks 16 and 20 both give 16 after the and with 0x51, so skipping then
                // depends on C(); a mask of 17 gives 17, so this branch emits.
                if ((i and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    composer.Q()
                } else {
                    t1.a(
                        capture4 as androidx.compose.ui.text.input.M,
                        capture1 as Function1<Any?, Unit>,
                        null,
                        false,
                        false,
                        null,
                        MenuSlotsD.songTitleSlot,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1572864,
                        12582912,
                        0,
                        8257468
                    )
                    // Placed between the two field calls; 12f is passed to ca.d together with the
                    // companion of androidx.compose.ui.p.
                    androidx.compose.foundation.layout.j.f(
                        composer,
                        androidx.compose.foundation.layout.ca.d(
                            androidx.compose.ui.p.Companion,
                            12f
                        )
                    )
                    t1.a(
                        capture2 as androidx.compose.ui.text.input.M,
                        capture3 as Function1<Any?, Unit>,
                        null,
                        false,
                        false,
                        null,
                        MenuSlotsD.songArtistsSlot,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1572864,
                        12582912,
                        0,
                        8257468
                    )
                }
            }

            // Passes two menu actions: a callback built from the state holder, and a
            // MusicActionLambda that combines the close callback, database, state holder and
            // playlist.
            2 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerParam as androidx.compose.runtime.p
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(1604239030)
                    var rememberValue = composer.M()
                    // Only the Empty marker triggers a build here. The instance made on first
                    // composition is reused on every later pass, whatever capture1 holds then.
                    if (rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        rememberValue = MenuStateLambda(capture1 as androidx.compose.runtime.az<Any?>, 2)
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    kotlin.reflect.x.i(
                        rememberValue as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        MenuSlotsG.menuSlotGE,
                        composer,
                        805306374,
                        510
                    )
                    // MusicActionLambda, with case value 9, is built anew on every non-skipped
                    // pass, unlike the callback above.
                    kotlin.reflect.x.i(
                        MusicActionLambda(
                            capture2 as Function0<Unit>,
                            capture3 as MusicDatabase,
                            capture1 as androidx.compose.runtime.az<Any?>,
                            capture4 as PlaylistEntity,
                            9
                        ),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        MenuSlotsG.menuSlotGF,
                        composer,
                        805306368,
                        510
                    )
                }
            }

            // Turns selected indexes into song entities and passes them on with a dismiss callback
            // bound to the LyricActions state in capture1.
            3 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.F
                val composer = composerParam as androidx.compose.runtime.p
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Each entry of capture2 is an index into the songs of the SongCollection held
                    // by capture4, which is read again for each entry. Entries whose lookup gives
                    // null are dropped. If the collection or its songs is null, every entry is
                    // dropped and the list is empty.
                    val selectedSongs = (capture2 as List<*>).mapNotNull {
                        val index = (it as Number).toInt()
                        val songs = ((capture4 as androidx.compose.runtime.az<Any?>).value as SongCollection?)?.songs
                        if (songs != null) kotlin.collections.r.bi(index, songs) as SongEntity? else null
                    }
                    composer.W(-1578820310)
                    val sheetState = capture1 as LyricActions
                    val stateChanged = composer.g(sheetState)
                    var rememberValue = composer.M()
                    // The callback is rebuilt on first composition or when a different
                    // LyricActions object is captured. The dismiss target therefore follows the
                    // current sheet state.
                    if (stateChanged || rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        // This is a reference to LyricActions.dismiss. It is built from the class,
                        // the method name and its JVM signature, and takes no arguments.
                        rememberValue = androidx.activity.D(0, sheetState, LyricActions::class.java, "dismiss", "dismiss()V", 0, 25)
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    // The selection is copied into a new ArrayList before it is handed over.
                    org.slf4j.helpers.SongSelectionMenu(
                        ArrayList(selectedSongs),
                        rememberValue as Function0<Unit>,
                        capture3 as SongSelection,
                        null,
                        null,
                        composer,
                        8,
                        24
                    )
                }
            }

            // Emits nothing while the Boolean state in capture2 is false.
            4 -> {
                val boxScope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerParam as androidx.compose.runtime.o
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    composer.Q()
                } else {
                    if ((capture2 as androidx.compose.runtime.az<Any?>).value as Boolean) {
                        // The click action is a ScreenClickLambda over the repository and context.
                        // The third argument negates the Boolean state in capture4, so true there
                        // becomes false here.
                        androidx.compose.material3.f0.a(
                            ScreenClickLambda(
                                capture1 as LocalMusicRepository,
                                capture3 as Context,
                                0
                            ), null, !((capture4 as androidx.compose.runtime.az<Any?>).value as Boolean), null, null, KScreenContent.lambdaC,
                            composer,
                            196608,
                            26
                        )
                    }
                }
            }

            // Looks up each key from capture2 in a map state of MusicItem values. Keys absent from
            // the map, or mapped to null, are dropped, and the result keeps capture2's order.
            5 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.F
                val composer = composerParam as androidx.compose.runtime.p
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val selectedSongs = (capture2 as List<String>).mapNotNull {
                        ((capture4 as androidx.compose.runtime.w0<Any?>).value as Map<String, MusicItem?>)[it]
                    }
                    composer.W(1182106797)
                    val sheetState = capture1 as LyricActions
                    val stateChanged = composer.g(sheetState)
                    var rememberValue = composer.M()
                    if (stateChanged || rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        // Case 6 uses the same LibraryActionReference case 0. The reference is
                        // rebuilt only on first composition or when the sheet state changes.
                        rememberValue = LibraryActionReference(sheetState, 0)
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    // Receives the filtered list directly, without the ArrayList copy that cases 3
                    // and 6 make.
                    androidx.versionedparcelable.a.n(
                        selectedSongs,
                        rememberValue as Function0<Unit>,
                        capture3 as SongSelection,
                        composer,
                        8
                    )
                }
            }

            // Follows the same flow as case 5, but the map holds SongEntity values. As in case 3,
            // the result goes to SongSelectionMenu as an ArrayList copy.
            6 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.F
                val composer = composerParam as androidx.compose.runtime.p
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val selectedSongs = (capture2 as List<String>).mapNotNull {
                        ((capture4 as androidx.compose.runtime.w0<Any?>).value as Map<String, SongEntity?>)[it]
                    }
                    composer.W(-598830582)
                    val sheetState = capture1 as LyricActions
                    val stateChanged = composer.g(sheetState)
                    var rememberValue = composer.M()
                    if (stateChanged || rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        rememberValue = LibraryActionReference(sheetState, 0)
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    org.slf4j.helpers.SongSelectionMenu(
                        ArrayList(selectedSongs),
                        rememberValue as Function0<Unit>,
                        capture3 as SongSelection,
                        null,
                        null,
                        composer,
                        8,
                        24
                    )
                }
            }

            // Shows an OnlinePlaylist together with the song list from capture4's state and the
            // coroutine scope in capture1. Here the LyricActions state comes from capture3, not
            // capture1.
            7 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.F
                val composer = composerParam as androidx.compose.runtime.p
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The list is passed on as read, with no filtering or copying. A null state
                    // value makes this cast throw.
                    val remoteSongs = (capture4 as androidx.compose.runtime.az<Any?>).value as List<*>
                    composer.W(-842771947)
                    val sheetState = capture3 as LyricActions
                    val stateChanged = composer.g(sheetState)
                    var rememberValue = composer.M()
                    if (stateChanged || rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        // Builds LibraryActionReference case 8 here; the next branch uses case 10.
                        rememberValue = LibraryActionReference(sheetState, 8)
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    android.support.v4.media.session.h.l(
                        capture2 as OnlinePlaylist,
                        remoteSongs,
                        capture1 as kotlinx.coroutines.CoroutineScope,
                        rememberValue as Function0<Unit>,
                        composer,
                        584,
                        0
                    )
                }
            }

            // Resolves indexes against a plain list state of MusicItem values, rather than a map
            // or a SongCollection.
            8 -> {
                val columnScope = receiver as androidx.compose.foundation.layout.F
                val composer = composerParam as androidx.compose.runtime.p
                val i = (changedParam as Number).toInt()
                if ((i and 0x51) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The list in capture4 is read again for each index. Indexes whose lookup
                    // gives null are dropped, so the result can be shorter than capture2.
                    val selectedSongs = (capture2 as List<*>).mapNotNull { index ->
                        kotlin.collections.r.bi(
                            (index as Number).toInt(),
                            (capture4 as androidx.compose.runtime.az<Any?>).value as List<*>
                        ) as MusicItem?
                    }
                    composer.W(-1964055909)
                    val sheetState = capture1 as LyricActions
                    val stateChanged = composer.g(sheetState)
                    var rememberValue = composer.M()
                    if (stateChanged || rememberValue == androidx.compose.runtime.o.Companion.Empty) {
                        rememberValue =
                            LibraryActionReference(sheetState, 10)
                        composer.ag(rememberValue)
                    }
                    composer.endReplaceGroup()
                    androidx.versionedparcelable.a.n(
                        selectedSongs,
                        rememberValue as Function0<Unit>,
                        capture3 as SongSelection,
                        composer,
                        8
                    )
                }
            }

            else -> {
                // Builds a column layout node and fills it with two settings rows, the first
                // choosing a proxy type. Unlike the other branches, it has no skip test and always
                // emits.
                val visibilityScope = receiver as androidx.compose.animation.N
                val composer = composerParam as androidx.compose.runtime.p
                (changedParam as Number).toInt()
                val columnModifier = androidx.compose.ui.p.Companion
                val columnVertical = androidx.compose.foundation.layout.f.d
                // The measure policy, key hash, local map and modifier are all computed before the
                // node is begun, because the setters after it apply them to that node.
                val columnPolicy = androidx.compose.foundation.layout.C.a(columnVertical, androidx.compose.ui.b.n, composer, 0)
                val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                val localMap = composer.n()
                val columnModifierChained = androidx.compose.ui.q.c(composer, columnModifier)
                val layoutNodeFactory = androidx.compose.ui.node.l.b_5
                // The column cannot be emitted without an applier
                if (composer.applier == null) {
                    // With no applier, a.D() runs and a NullPointerException is thrown, so no node
                    // is begun.
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composer.aa()
                // While inserting, the node factory is passed to m(); otherwise aj() runs without
                // it.
                if (composer.inserting) {
                    composer.m(layoutNodeFactory)
                } else {
                    composer.aj()
                }
                // The policy and then the local map are each paired with a property setter taken
                // from l.
                androidx.compose.runtime.B0.a(
                    composer,
                    columnPolicy,
                    androidx.compose.ui.node.l.f
                )
                androidx.compose.runtime.B0.a(
                    composer,
                    localMap, androidx.compose.ui.node.l.e_3
                )
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The key hash is written only while inserting or when the value read back from
                // the composer differs. An unchanged hash on recomposition skips the write.
                if (composer.inserting || composer.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.B0.a(
                    composer,
                    columnModifierChained,
                    androidx.compose.ui.node.l.d_3
                )
                val layoutScope = androidx.compose.foundation.layout.G.a
                // The chooser is given HTTP and SOCKS in that order and shows capture2 as the
                // current Proxy.Type. It receives capture1 as its callback.
                ComposeUtils.i(
                    null,
                    SettingsSectionI.j,
                    null,
                    capture2 as Proxy.Type,
                    kotlin.collections.s.al(
                        arrayOf(
                            Proxy.Type.HTTP,
                            Proxy.Type.SOCKS
                        )
                    ),
                    SettingsLambdaSetZ.C,
                    capture1 as Function1<Any?, Unit>,
                    false,
                    composer,
                    24624,
                    133
                )
                // The second row takes the string in capture3 and the PreferenceValue in capture4.
                ComposeUtils.f(
                    null,
                    SettingsSectionI.k,
                    capture3 as String,
                    capture4 as PreferenceValue,
                    false,
                    null,
                    false,
                    composer,
                    48
                )
                // Closes the node begun above, after both rows have been emitted inside it.
                composer.endNode()
            }
        }
        // Every branch falls through to this return, so whichever caseId ran, a normal return
        // gives Unit.
        return unit
    }
}
