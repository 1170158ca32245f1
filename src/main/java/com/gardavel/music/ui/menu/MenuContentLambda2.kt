/*
 * Draws one of ten pieces of Compose menu and list content, picked by an integer case, from two
 * untyped captured values that each case casts to the types it needs. An instance is invoked as a
 * three-argument function that receives a scope, a composer and a changed-flags number. Each
 * branch first tests the changed flags together with the composer's C() result, then either calls
 * Q() or emits its content. Cases 0 to 3 pass a click action and a content lambda to f0.a for an
 * album, artist, media item or song, and case 4 hands two values to the player controls. Case 5
 * and the default branch build rows of buttons or a title with an icon, while cases 6 to 8 build a
 * filter chip row, a section header and a loading or load-more footer. The captures must match the
 * case, because a value of the wrong type fails at the cast when its branch runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.gardavel.music.ui.menu

import androidx.compose.material3.L4
import androidx.compose.material3.O1
import androidx.compose.runtime.B0
import com.gushi.music.R
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.ItemContentLambda
import com.gardavel.music.NavigateAction
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.db.entities.ArtistEntity
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.models.Category
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.constants.DefaultConstants
import com.gardavel.music.ui.component.ArtistListLambda
import com.gardavel.music.ui.component.ComponentActions
import com.gardavel.music.ui.component.MediaItemLambda
import com.gardavel.music.ui.component.SectionHeader
import com.gardavel.music.ui.component.TitledButtons
import com.gardavel.music.ui.player.PlayerComponents
import com.gardavel.music.ui.screens.categories.CategoriesClickAction
import com.gardavel.music.ui.screens.categories.CategoryAutoLoadEffect
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.utils.UiUtils
import com.gardavel.music.ui.utils.runComposable
import com.gardavel.music.ui.component.ChipsRow
import com.gardavel.music.viewmodels.CategoryViewModel
import com.gardavel.music.viewmodels.FilterSelectionViewModel
import com.gardavel.music.viewmodels.ItemKind
import com.gardavel.music.viewmodels.LibraryViewModel2
import com.gardavel.music.viewmodels.LibraryViewModel3

/**
 * Implements Function3 so that one instance can be passed where three-argument content is
 * expected. The meaning of the two untyped captures is fixed only by the branch that caseIndex
 * picks. For example, case 0 takes a MusicDatabase and an AlbumEntity, and case 5 takes an
 * androidx.navigation.E and an az value.
 */
class MenuContentLambda2(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    // caseIndex selects which composable content is rendered; the two captures depend on the case
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?
    ) {
        // Both captures are read into locals once, and each branch casts them later, so a capture
        // of the wrong type fails only when its own branch runs.
        val second: Any? = this.secondCapture
        val first: Any? = this.firstCapture
        // Cases 0 to 8 are matched one by one. Any other caseIndex, negative values included,
        // falls through to the else branch, which draws the filter title row.
        when (this.caseIndex) {
            0 -> {
                val scope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6 of the changed flags, and the test holds
                // only when bit 4 is the only one of those set. For example, changed = 16 gives 16
                // and passes, while changed = 17 gives 17 and fails. Only when the test passes is
                // C() asked, and when C() is also true, Q() is called in place of the content.
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Case 0 needs a MusicDatabase as the first capture and an AlbumEntity as the
                    // second.
                    val database = first as MusicDatabase
                    val album = second as AlbumEntity
                    // f0.a gets three things. First, a ComponentActions built with code 2 from the
                    // database and album. Second, as its sixth argument, the result of d.c, which
                    // receives the fixed key 1282238256, an ItemContentLambda for the album with
                    // code 4, and the composer. Third, the trailing 196608 and 30, which are the
                    // same in cases 0 to 3.
                    androidx.compose.material3.f0.a(
                        ComponentActions(
                            database,
                            2,
                            album
                        ),
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.d.c(
                            1282238256,
                            ItemContentLambda(album, 4),
                            composer
                        ),
                        composer,
                        196608,
                        30
                    )
                }
                return
            }
            1 -> {
                val scope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Case 1 mirrors case 0 for an ArtistEntity: the second capture must be an
                    // artist, and the first must be a database.
                    val database = first as MusicDatabase
                    val artist = second as ArtistEntity
                    // The click action is a ComponentActions with code 3 instead of 2. The content
                    // is an ArtistListLambda with code 1 under its own key 92308398, so the artist
                    // and album rows keep separate keys.
                    androidx.compose.material3.f0.a(
                        ComponentActions(
                            database,
                            3,
                            artist
                        ),
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.d.c(
                            92308398,
                            ArtistListLambda(artist, 1),
                            composer
                        ),
                        composer,
                        196608,
                        30
                    )
                }
                return
            }
            2 -> {
                val scope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Case 2 reads the media item first, because its id is needed for the song
                    // lookup that the rest of the branch depends on.
                    val metadata = second as MediaMetadata
                    val id = metadata.id
                    val database = first as MusicDatabase

                    // songById(id) is turned into a state with null as its second argument. The
                    // single songState object is then given to both MediaItemLambda and
                    // StateContentLambda, so the click action and the displayed content read the
                    // same state.
                    val songState =
                        UiUtils.collectAsStateWithInitial(
                            database.dao.songById(id),
                            null,
                            null,
                            composer,
                            56,
                            2
                        )
                    // The click action is a MediaItemLambda with code 4 built from the database,
                    // the metadata and the song state. The content is a StateContentLambda with
                    // code 0 under key 26209708.
                    androidx.compose.material3.f0.a(
                        MediaItemLambda(database, metadata, songState, 4),
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.d.c(
                            26209708,
                            StateContentLambda(songState, 0),
                            composer
                        ),
                        composer,
                        196608,
                        30
                    )
                }
                return
            }
            3 -> {
                val scope = receiver as androidx.compose.foundation.layout.bx
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Case 3 handles a SongEntity2. It uses SongItemLambda with code 2 as the
                    // click action and ItemContentLambda with code 5 as the content, so the
                    // ItemContentLambda codes 4 and 5 separate album content from song content.
                    val database = first as MusicDatabase
                    val song = second as SongEntity2
                    androidx.compose.material3.f0.a(
                        SongItemLambda(database, song, 2),
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.d.c(
                            -1586568501,
                            ItemContentLambda(song, 5),
                            composer
                        ),
                        composer,
                        196608,
                        30
                    )
                }
                return
            }
            4 -> {
                // Case 4 receives a layout.v scope rather than the bx scope used by cases 0 to 3,
                // and it passes nothing from the scope onward.
                val scope = receiver as androidx.compose.foundation.layout.v
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Both captures must be a0 instances. Inside runComposable, m() is called on
                    // the first capture and then on the second, and the two results become the
                    // arguments of playbackControls in that order.
                    runComposable(composer) { PlayerComponents.playbackControls(
                        (first as androidx.compose.runtime.a0).m(),
                        (second as androidx.compose.runtime.a0).m(),
                    ) }
                }
                return
            }
            5 -> {
                val scope = receiver as androidx.compose.foundation.lazy.d
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                // Case 5 builds its own dirty flags. When the bits under mask 0xE (bits 1 to 3) of
                // changed are all clear, it asks g(scope) and adds 0x4 if the answer is true or
                // 0x2 if it is false. For changed = 16 with g false, this gives dirty = 18. Flags
                // that already carry bits under 0xE are kept unchanged.
                val dirty = if ((changed and 0xE) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.p).g(scope)) 0x4 else 0x2)
                } else {
                    changed
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means only bits 1 and 4 are set. So
                // dirty = 18 from the example reaches the C() check, whereas dirty = 20 (g true)
                // masks to 16 and always emits the row.
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    val modifierCompanion = androidx.compose.ui.p.Companion
                    // The row modifier starts from the companion, applies j.s with padding passed
                    // twice, then ca.c with 1.0f, then lazy.d.b on the scope with mask 7. Changing
                    // padding therefore changes both values given to j.s.
                    val padding = 12f
                    val rowModifier =
                        androidx.compose.foundation.lazy.d.b(
                            scope, androidx.compose.foundation.layout.ca.c(
                                androidx.compose.foundation.layout.j.s(
                                    modifierCompanion,
                                    padding,
                                    padding
                                ), 1.0f
                            ), null, null, null, 7, null
                        )
                    val arrangement = androidx.compose.foundation.layout.f.b
                    // measurePolicy is built from bu.a with f.b and b.k before the node is
                    // started, because it is written into that node by the first B0.a call below.
                    val measurePolicy = androidx.compose.foundation.layout.bu.a(
                        arrangement,
                        androidx.compose.ui.b.k,
                        composer,
                        0
                    )
                    // The hash is read through a.v before the node starts. It is compared against
                    // M() only after the measure policy and the local map have been written.
                    val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                    val composerImpl = composer as androidx.compose.runtime.p
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.q.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.l.b_5
                    // A composer without an applier ends this case here: a.D() runs and a
                    // NullPointerException is thrown, so no row or buttons are emitted.
                    if (composerImpl.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                        throw NullPointerException()
                    }
                    // aa() always precedes the node. While the composer is inserting, m receives
                    // the node factory, and otherwise aj() is called, so exactly one of the two
                    // runs on each pass.
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.aj()
                    }
                    // Three B0.a calls write into the node just opened, each with its own l
                    // target. In order they write the measure policy, the local map and, after the
                    // hash step, the materialized modifier. All three must come before endNode.
                    B0.a(
                        composer,
                        measurePolicy,
                        androidx.compose.ui.node.l.f
                    )
                    B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
                    val setCompositeKeyHash = androidx.compose.ui.node.l.g
                    if (composerImpl.inserting ||
                        composerImpl.M() != compositeKeyHash
                    ) {
                        // j.y runs only when the composer is inserting or when M() differs from
                        // the hash read at the start of this case.
                        android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    B0.a(composer, materialized, androidx.compose.ui.node.l.d_3)
                    // All four buttons get rowScope.a(companion, 1f, true) as their modifier, so
                    // each receives identical arguments there. The navigation target for the first
                    // three buttons is the androidx.navigation.E from the first capture.
                    val rowScope = androidx.compose.foundation.layout.bz.a
                    val navController = first as androidx.navigation.E
                    // The first three buttons differ only in label, icon and NavigateAction code
                    // (1, 2 and 3). The first two labels are literal strings and pass 6 as their
                    // final argument, while the third label is read from R.string.local_music
                    // through a.U and passes 0.
                    TitledButtons.TitledIconButton(
                        "历史播放",
                        R.drawable.history,
                        NavigateAction(navController, 1),
                        rowScope.a(modifierCompanion, 1f, true),
                        composer,
                        6
                    )
                    TitledButtons.TitledIconButton(
                        "统计播放",
                        R.drawable.trending_up,
                        NavigateAction(navController, 2),
                        rowScope.a(modifierCompanion, 1f, true),
                        composer,
                        6
                    )
                    TitledButtons.TitledIconButton(
                        com.github.houbb.heaven.util.io.a.U(
                            R.string.local_music,
                            composer
                        ),
                        R.drawable.library_music,
                        NavigateAction(navController, 3),
                        rowScope.a(modifierCompanion, 1f, true),
                        composer,
                        0
                    )
                    // The import handler is obtained inside a group opened by W(183111011) and
                    // closed by endReplaceGroup. M() is read first. Only when it returns n.b is a
                    // DismissHandler2 with code 27 built over the second capture and handed to ag.
                    // Any other value that M() returns is used as the handler as it is.
                    composerImpl.W(183111011)
                    var remembered =
                        composerImpl.M()
                    if (remembered == androidx.compose.runtime.n.b) {
                        remembered =
                            DismissHandler2(
                                second as androidx.compose.runtime.az<Any?>,
                                27
                            )
                        composerImpl.ag(remembered)
                    }
                    // The result of M() is cast to () -> Unit. The unchecked warning is suppressed
                    // because only the function interface, not its type arguments, can be checked
                    // at run time, and a non-function value fails here.
                    @Suppress("UNCHECKED_CAST")
                    val onImportClick = remembered as () -> Unit
                    // The group is closed before the fourth button is emitted, so it holds only
                    // the handler lookup and not the button.
                    composerImpl.endReplaceGroup()
                    TitledButtons.TitledIconButton(
                        "导入歌单",
                        R.drawable.add,
                        onImportClick,
                        rowScope.a(modifierCompanion, 1f, true),
                        composer,
                        390
                    )
                    // endNode closes the row opened by m or aj, after all four buttons have been
                    // emitted inside it.
                    composerImpl.endNode()
                }
                return
            }
            6 -> {
                val scope = receiver as androidx.compose.foundation.lazy.d
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Six pairs, in fixed order, map each DefaultConstants period to its label and
                    // are passed to s.al. The labels are plural n_week with 1, n_month with 1, 3
                    // and 6, n_year with 1, and the plain filter_all string for ALL. Each plural
                    // call passes the count both as the quantity and as the format argument, so
                    // THREE_MONTHS is formatted from n_month with 3 twice.
                    val filterOptions = kotlin.collections.s.al(
                        Pair(
                            DefaultConstants.ONE_WEEK,
                            com.github.houbb.heaven.util.io.a.N(
                                R.plurals.n_week,
                                1,
                                arrayOf<Any>(
                                    1
                                ),
                                composer
                            )
                        ), Pair
                            (
                            DefaultConstants.ONE_MONTH,
                            com.github.houbb.heaven.util.io.a.N(
                                R.plurals.n_month,
                                1,
                                arrayOf<Any>(
                                    1
                                ),
                                composer
                            )
                        ), Pair
                            (
                            DefaultConstants.THREE_MONTHS,
                            com.github.houbb.heaven.util.io.a.N(
                                R.plurals.n_month,
                                3,
                                arrayOf<Any>(
                                    3
                                ),
                                composer
                            )
                        ), Pair
                            (
                            DefaultConstants.SIX_MONTHS,
                            com.github.houbb.heaven.util.io.a.N(
                                R.plurals.n_month,
                                6,
                                arrayOf<Any>(
                                    6
                                ),
                                composer
                            )
                        ), Pair
                            (
                            DefaultConstants.ONE_YEAR,
                            com.github.houbb.heaven.util.io.a.N(
                                R.plurals.n_year,
                                1,
                                arrayOf<Any>(
                                    1
                                ),
                                composer
                            )
                        ), Pair
                            (
                            DefaultConstants.ALL,
                            com.github.houbb.heaven.util.io.a.U(
                                R.string.filter_all,
                                composer
                            )
                        )
                    )
                    // The selected filter is read from the first capture's value and may be null,
                    // which the nullable cast allows. A non-null value that is not a
                    // DefaultConstants fails the cast before ChipsRow is reached.
                    val selectedFilter = (first as androidx.compose.runtime.az<Any?>).value as DefaultConstants?
                    val playbackStatsViewModel = second as LibraryViewModel3
                    // Selection is routed through a CallbackDispatcher with code 12 over the
                    // LibraryViewModel3 from the second capture. The null and 0L arguments are
                    // fixed, and the trailing 24 is passed alongside them.
                    ChipsRow(
                        filterOptions,
                        selectedFilter,
                        CallbackDispatcher(playbackStatsViewModel, 12),
                        null,
                        0L,
                        composer,
                        0,
                        24
                    )
                }
                return
            }
            7 -> {
                val scope = receiver as androidx.compose.foundation.lazy.d
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Case 7 reads the from_your_library string and passes it to SectionHeader as
                    // the title. The header action is a ComponentActions with code 11 over the
                    // androidx.navigation.E and the LibraryViewModel2, cast to () -> Unit where it
                    // is used.
                    val title = com.github.houbb.heaven.util.io.a.U(
                        R.string.from_your_library,
                        composer
                    )
                    val libraryViewModel = second as LibraryViewModel2
                    val navController = first as androidx.navigation.E
                    SectionHeader(
                        title,
                        null,
                        null,
                        ComponentActions(navController, 11, libraryViewModel) as () -> Unit,
                        composer,
                        0,
                        30
                    )
                }
                return
            }
            8 -> {
                val scope = receiver as androidx.compose.foundation.lazy.d
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // Case 8 chooses among three footers using two values from the
                    // CategoryViewModel. isLoadingPlaylists is tested first, so when both it and
                    // hasMorePages are true, only the loading box is drawn. Each value is cast to
                    // Boolean, so a null value fails at that test.
                    val categoryViewModel = first as CategoryViewModel
                    if (categoryViewModel.isLoadingPlaylists.value as Boolean) {
                        val composerImpl = composer as androidx.compose.runtime.p
                        // Each branch opens a W group with its own key (-433334513, -432766655,
                        // -431525043) and closes it with endReplaceGroup, so the three outcomes
                        // stay apart. The empty third branch still opens and closes its group.
                        composerImpl.W(-433334513)
                        val modifierCompanion = androidx.compose.ui.p.Companion
                        // The loading box fills the width through ca.c with 1.0f and then applies
                        // j.r with 16f. Its measure policy comes from q.e with b.f and false.
                        val fillWidth = androidx.compose.foundation.layout.ca.c(
                            modifierCompanion,
                            1.0f
                        )
                        val boxModifier = androidx.compose.foundation.layout.j.r(
                            fillWidth,
                            16f
                        )
                        val measurePolicy =
                            androidx.compose.foundation.layout.q.e(
                                androidx.compose.ui.b.f,
                                false
                            )
                        // Unlike case 5 and the default branch, this branch reads compoundKeyHash
                        // directly from the composer instead of going through a.v.
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.n()
                        val materialized =
                            androidx.compose.ui.q.c(composerImpl, boxModifier)
                        val nodeFactory = androidx.compose.ui.node.l.b_5
                        if (composerImpl.applier == null) {
                            com.github.houbb.heaven.util.io.a.D()
                            throw NullPointerException()
                        }
                        composerImpl.aa()
                        if (composerImpl.inserting) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.aj()
                        }
                        B0.a(
                            composerImpl,
                            measurePolicy,
                            androidx.compose.ui.node.l.f
                        )
                        B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
                        val setCompositeKeyHash = androidx.compose.ui.node.l.g
                        if (composerImpl.inserting ||
                            composerImpl.M() != compositeKeyHash
                        ) {
                            android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        B0.a(composerImpl, materialized, androidx.compose.ui.node.l.d_3)
                        // O1.a is emitted inside the box after all three B0.a writes. It gets
                        // ca.j(companion, 24f) as its modifier, and its remaining arguments are
                        // fixed zeros.
                        O1.a(
                            androidx.compose.foundation.layout.ca.j(
                                modifierCompanion,
                                24f
                            ),
                            0L,
                            0.0f,
                            0L,
                            0,
                            composerImpl,
                            6,
                            30
                        )
                        // endNode runs before endReplaceGroup, which is the reverse of the order
                        // in which the group and the node were opened.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else if (categoryViewModel.hasMorePages.value as Boolean) {
                        val composerImpl = composer as androidx.compose.runtime.p
                        composerImpl.W(-432766655)
                        val fillWidth =
                            androidx.compose.foundation.layout.ca.c(
                                androidx.compose.ui.p.Companion,
                                1.0f
                            )
                        // The load-more box wraps the padded, full-width modifier in J.c with a
                        // CategoriesClickAction (code 3) on the view model, so this box, unlike
                        // the loading one, carries that action.
                        val boxModifier = androidx.compose.foundation.J.c(
                            androidx.compose.foundation.layout.j.r(
                                fillWidth,
                                16f
                            ),
                            false,
                            null,
                            CategoriesClickAction(
                                categoryViewModel, 3
                            ),
                            7
                        )
                        val measurePolicy =
                            androidx.compose.foundation.layout.q.e(
                                androidx.compose.ui.b.f,
                                false
                            )
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.n()
                        val materialized =
                            androidx.compose.ui.q.c(composerImpl, boxModifier)
                        val nodeFactory = androidx.compose.ui.node.l.b_5
                        if (composerImpl.applier == null) {
                            com.github.houbb.heaven.util.io.a.D()
                            throw NullPointerException()
                        }
                        composerImpl.aa()
                        if (composerImpl.inserting) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.aj()
                        }
                        B0.a(
                            composerImpl,
                            measurePolicy,
                            androidx.compose.ui.node.l.f
                        )
                        B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
                        val setCompositeKeyHash = androidx.compose.ui.node.l.g
                        if (composerImpl.inserting ||
                            composerImpl.M() != compositeKeyHash
                        ) {
                            android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        B0.a(composerImpl, materialized, androidx.compose.ui.node.l.d_3)
                        // The load_more label is passed to L4.b with field m of n0.b(composerImpl)
                        // as its style, and every other argument is left at its fixed default.
                        val loadMoreText = com.github.houbb.heaven.util.io.a.U(
                            R.string.load_more,
                            composerImpl
                        )
                        L4.b(
                            loadMoreText,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            androidx.compose.material3.n0.b(
                                composerImpl
                            ).m,
                            composerImpl,
                            0,
                            0,
                            65534
                        )
                        composerImpl.endNode()
                        // After the box node is closed, aa.d is called with the current nullable
                        // Category from the second capture and a CategoryAutoLoadEffect over the
                        // view model and that state. It is reached only when loading is false and
                        // hasMorePages is true.
                        val categoryState = second as androidx.compose.runtime.az<Any?>
                        androidx.compose.runtime.aa.d(
                            composerImpl,
                            categoryState.value as Category?,
                            CategoryAutoLoadEffect(
                                categoryViewModel, categoryState
                            ) as Function2<*, *, *>
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as androidx.compose.runtime.p
                        // When nothing is loading and no more pages remain, the group is opened
                        // and closed with nothing inside, so this item draws nothing.
                        composerImpl.W(-431525043)
                        composerImpl.endReplaceGroup()
                    }
                }
                return
            }
            else -> {
                val scope = receiver as androidx.compose.foundation.lazy.d
                val composer = composerArg as androidx.compose.runtime.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
                    (composer as androidx.compose.runtime.p).Q()
                } else {
                    // The default branch lays out a row spaced by f.g(16f) and aligned with b.l.
                    // Its size comes from ca.c with 1.0f followed by ca.d with
                    // Dimensions.STANDARD_PADDING.value.
                    val arrangement =
                        androidx.compose.foundation.layout.f.g(16f)
                    val verticalAlignment = androidx.compose.ui.b.l
                    val modifierCompanion = androidx.compose.ui.p.Companion
                    val rowSize = androidx.compose.foundation.layout.ca.d(
                        androidx.compose.foundation.layout.ca.c(
                            modifierCompanion,
                            1.0f
                        ),
                        Dimensions.STANDARD_PADDING.value
                    )
                    // This branch needs a FilterSelectionViewModel first and an ItemKind second.
                    // The row's J.c action is a ComponentActions with code 16 over both, and j.u
                    // then receives 12f, 0f, 18f and 0f with mask 10.
                    val filterViewModel = first as FilterSelectionViewModel
                    val itemKind = second as ItemKind
                    val rowModifier = androidx.compose.foundation.layout.j.u(
                        androidx.compose.foundation.J.c(
                            rowSize,
                            false,
                            null,
                            ComponentActions(
                                filterViewModel,
                                16,
                                itemKind
                            ),
                            7
                        ),
                        12f,
                        0.0f,
                        18f,
                        0.0f,
                        10
                    )
                    // bu.a gets the arrangement and alignment chosen above and passes 54 as its
                    // last argument, where case 5 passed 0 with f.b and b.k.
                    val measurePolicy = androidx.compose.foundation.layout.bu.a(
                        arrangement,
                        verticalAlignment,
                        composer,
                        54
                    )
                    val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
                    val composerImpl = composer as androidx.compose.runtime.p
                    val localMap = composerImpl.n()
                    val materialized = androidx.compose.ui.q.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.l.b_5
                    if (composerImpl.applier == null) {
                        com.github.houbb.heaven.util.io.a.D()
                        throw NullPointerException()
                    }
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.aj()
                    }
                    B0.a(
                        composer,
                        measurePolicy,
                        androidx.compose.ui.node.l.f
                    )
                    B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
                    val setCompositeKeyHash = androidx.compose.ui.node.l.g
                    if (composerImpl.inserting ||
                        composerImpl.M() != compositeKeyHash
                    ) {
                        android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    B0.a(composer, materialized, androidx.compose.ui.node.l.d_3)
                    val rowScope = androidx.compose.foundation.layout.bz.a
                    // ItemKind ordinal 0 has no title and throws IllegalStateException with an
                    // empty message. This happens after the row node has already been started and
                    // before endNode is reached.
                    val ordinal = itemKind.ordinal
                    if (ordinal == 0) {
                        throw IllegalStateException("")
                    }

                    // Ordinals 1 to 4 pick the filter string, so ordinal 3 gives filter_artists.
                    // Any ordinal above 4 throws androidx.fragment.app.d.
                    val titleRes: Int = when (ordinal) {
                        1 -> (R.string.filter_songs)
                        2 -> (R.string.filter_albums)
                        3 -> (R.string.filter_artists)
                        4 -> (R.string.filter_playlists)
                        else -> throw androidx.fragment.app.d()
                    }
                    val title = com.github.houbb.heaven.util.io.a.U(
                        titleRes,
                        composer
                    )
                    // The title uses field g of n0.b(composer) as its style and the same
                    // rowScope.a(companion, 1f, true) modifier as the case 5 buttons. It is
                    // emitted before the icon.
                    val textStyle = androidx.compose.material3.n0.b(
                        composer
                    ).g
                    L4.b(
                        title,
                        rowScope.a(modifierCompanion, 1f, true),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    // The navigate_next drawable is loaded through res.b.a and passed to j0.a with
                    // a null second argument, as the second and last child of the row.
                    val icon =
                        androidx.compose.ui.res.b.a(
                            R.drawable.navigate_next,
                            composer,
                            0
                        )
                    androidx.compose.material3.j0.a(
                        icon,
                        null,
                        null,
                        0L,
                        composer,
                        56,
                        12
                    )
                    // endNode closes the row opened by m or aj, after both the title and the icon
                    // have been emitted.
                    composerImpl.endNode()
                }
                return
            }
        }

    }
}
