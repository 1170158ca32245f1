/*
 * Holds two untyped slots, first and second, plus an int kind, and takes on one of many roles
 * depending on which constructor filled the slots. The roles are a Room insert-or-replace helper,
 * a SQL query with bind arguments, Room schema create/open/migrate hooks, an emoji span visitor, a
 * ViewPager insets listener, bitmap loaders, a playlist queue, Hilt component builders, a
 * Messenger sender and gradient colour stops. Each method casts the slots to the types its role
 * needs, so calling a method on an instance built for another role fails with ClassCastException.
 * The Hilt setters must run before build or build_2, because the build methods read second.
 * validateSchemaOnOpen clears first, so a later migrateSchema on the same instance has no
 * configuration.
 */
package android.support.v4.media

import android.app.Service
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.compose.runtime.bc
import androidx.core.view.B
import androidx.core.view.S
import androidx.core.view.T
import androidx.core.view.U
import androidx.core.view.V
import androidx.core.view.ae
import androidx.core.view.r
import androidx.emoji2.text.n
import androidx.emoji2.text.u
import androidx.emoji2.text.x
import androidx.viewpager.widget.ViewPager
import com.google.common.util.concurrent.ListenableFuture
import com.gardavel.music.ActivityRetainedComponent
import com.gardavel.music.ServiceComponent
import com.gardavel.music.SingletonComponent
import com.gardavel.music.constants.SettingMode
import com.gardavel.music.db.InternalDatabase_Impl
import com.gardavel.music.extensions.toMediaItem
import com.gardavel.music.models.MediaMetadata as SongMetadata
import com.gardavel.music.network.CategoryApiService
import com.gardavel.music.playback.MusicService
import com.gardavel.music.playback.queues.Queue
import com.gardavel.music.playback.queues.QueueStatus
import java.io.File
import java.io.IOException
import java.util.TreeMap
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future

/**
 * first and second carry the role-specific payloads and are mutable, because several methods
 * replace them; kind is only read by toString.
 */
class TaggedHolder(
    @JvmField var first: Any?,
    @JvmField var kind: Int,
    @JvmField var second: Any?
) : n,
    androidx.sqlite.db.e,
    androidx.core.view.j,
    dagger.hilt.android.internal.builders.b,
    dagger.hilt.android.internal.builders.d,
    Queue,
    androidx.media3.common.util.c {

    /**
     * Both slots stay null until a later method fills them, as d() does for first and the Hilt
     * setters do for second.
     */
    constructor(kind: Int) : this(null, kind, null)

    /**
     * Stores the context in first and the preference key in second, with kind 13.
     */
    constructor(context: Context, prefKey: androidx.datastore.preferences.core.e<*>) : this(context, 13, prefKey) {
        SettingMode.AUTO
    }

    constructor(component: SingletonComponent, kind: Int) : this(component, kind, null)

    /**
     * Same slot layout as the Context variant but with the service in first and kind 15.
     */
    constructor(service: MusicService, prefKey: androidx.datastore.preferences.core.e<*>) : this(service, 15, prefKey) {
        SettingMode.AUTO
    }

    /**
     * Playlist role with kind 14; getInitialStatus reads the id from first for the request and the
     * name from second for the queue title.
     */
    constructor(playlistId: String, playlistName: String) : this(playlistId, 14, playlistName)

    /**
     * Bitmap-loading role with kind 16; h and i launch their work in the scope held in second, and
     * i also reads the content resolver from first.
     */
    constructor(service: MusicService, scope: kotlinx.coroutines.CoroutineScope) : this(service, 16, scope)

    /**
     * Query role with kind 8; f returns first as the SQL text, and q binds second as positional
     * arguments.
     */
    constructor(query: String, args: Array<Any?>?) : this(query, 8, args)

    /**
     * The null argument array makes q bind nothing, which suits fixed queries such as the
     * identity-hash lookup in validateSchemaOnOpen.
     */
    constructor(query: String) : this(query, null as Array<Any?>?)

    /**
     * Schema role with kind 7; the Room configuration goes in first and the delegate whose g is an
     * InternalDatabase_Impl goes in second.
     */
    constructor(configuration: androidx.room.g, delegate: androidx.activity.result.contract.a) : this(configuration, 7, delegate)

    constructor(tables: Array<String>, channel: kotlinx.coroutines.channels.Channel<*>) : this(tables, 5, channel)

    /**
     * Both arrays are sized by colors, so stops must have at least as many entries or indexing
     * throws; for example, colors [c0, c1] with stops [0.0, 1.0] copy across unchanged.
     */
    constructor(colors: ArrayList<Int>, stops: ArrayList<Float>) : this(IntArray(colors.size), 1, FloatArray(colors.size)) {
        for (i in 0 until colors.size) {
            (first as IntArray)[i] = colors[i]
            (second as FloatArray)[i] = stops[i]
        }
    }

    /**
     * Two colours placed at the ends, positions 0.0 and 1.0.
     */
    constructor(startColor: Int, endColor: Int) : this(intArrayOf(startColor, endColor), 1, floatArrayOf(0.0f, 1.0f))

    /**
     * The centre colour sits exactly at 0.5, halfway between the ends.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) :
        this(intArrayOf(startColor, centerColor, endColor), 1, floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * The Rect is a scratch object that each e() call overwrites, so results from one call do not
     * carry over to the next.
     */
    constructor(viewPager: ViewPager) : this(Rect(), 9, viewPager)

    /**
     * 插入；遇到唯一约束冲突时交给 second 处理
     */
    fun insertOrReplace(o: Any?) {
        // first must be the insertion adapter; second is the fallback handler whose e() receives
        // the same object when a uniqueness conflict occurs.
        try {
            (first as androidx.room.EntityInsertionAdapter<Any?>).insert(o)
        } catch (e: SQLiteConstraintException) {
            // With no message the conflict cannot be classified, so the original exception is
            // rethrown.
            val message = e.message ?: throw e

            // Sqlite has 2 extended error codes for unique constraint violation.
            // 1555 is for PRIMARY KEY and 2067 is for UNIQUE
            if (
                message.contains("unique", true) ||
                message.contains("2067") ||
                message.contains("1555")
            ) {
                (second as androidx.room.h).e(o)
            } else {
                // Constraint failures whose message matches none of the three markers reach the
                // caller unchanged.
                throw e
            }
        }
    }

    /**
     * Returns null until d() has created the wrapper on its first span.
     */
    override fun a(): Any? = first as x?

    override fun isReady(): Boolean = false

    /**
     * The queue has no current item to report.
     */
    override fun getCurrentItem(): SongMetadata? = null

    /**
     * Every path returns true, so the caller never gets a request to stop from this visitor.
     */
    override fun d(sequence: CharSequence, start: Int, end: Int, metadata: u): Boolean {
        // When bit 4 of metadata.c is set, the span is skipped but the call still returns true.
        if ((metadata.c and 4) > 0) {
            return true
        }
        // The wrapper is created once and then reused; Spannable input is wrapped directly, while
        // other text is first copied into a SpannableString.
        if ((first as x?) == null) {
            first = x(
                if (sequence is Spannable) sequence else SpannableString(sequence)
            )
        }
        (second as androidx.collection.internal.b).let { it.javaClass }
        (first as x).setSpan(
            androidx.emoji2.text.v(metadata),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return true
    }

    /**
     * Merges insets for a ViewPager: each edge ends at the smallest value seen across the pager
     * and all its children.
     */
    override fun e(view: View, insets: ae): ae {
        B.a
        var tempInsets = insets
        val platformInsets = tempInsets.a()
        if (platformInsets != null) {
            // If r.b returns a different platform object, tempInsets is rebuilt from that object
            // for the pager.
            val applied = r.b(view, platformInsets)
            if (applied != platformInsets) {
                tempInsets = ae.b(applied, view)
            }
        }

        val impl = tempInsets.a
        // When impl.m() is true, the insets are returned as they are and the children are never
        // visited.
        if (impl.m()) {
            return tempInsets
        }

        val systemWindowInsets = impl.k().a
        // The rect is seeded with the pager's own four edges before the children's values are
        // compared.
        val rect = first as Rect
        rect.let {
            it.left = systemWindowInsets
            it.top = impl.k().b_5
            it.right = impl.k().c
            it.bottom = impl.k().d
        }
        val pager = second as ViewPager
        var i = 0
        val count = pager.childCount
        while (i < count) {
            // Each child receives the pager's insets, not the values shrunk by the children before
            // it.
            val child = pager.getChildAt(i)
            val childInsets = tempInsets.a()
            var childResult = tempInsets
            if (childInsets != null) {
                val dispatched = r.a(child, childInsets)
                if (dispatched != childInsets) {
                    childResult = ae.b(dispatched, child)
                }
            }
            val childImpl = childResult.a
            rect.let {
                // For example, with pager left 24 and children reporting 24 and 0, the final left
                // is min(24, 24, 0) = 0.
                it.left = min(childImpl.k().a, it.left)
                it.top = min(childImpl.k().b_5, it.top)
                it.right = min(childImpl.k().c, it.right)
                it.bottom = min(childImpl.k().d, it.bottom)
            }
            i++
        }
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        val sdk = Build.VERSION.SDK_INT
        // The builder class is chosen by API level: U for 30 and above, T for 29, S otherwise.
        val builder: V = if (sdk >= 30) {
            U(tempInsets)
        } else if (sdk >= 29) {
            T(tempInsets)
        } else {
            S(tempInsets)
        }
        // The four merged edges are passed to the builder, and its result replaces the incoming
        // insets.
        builder.g(androidx.core.graphics.c.b(left, top, right, bottom))
        return builder.b()
    }

    /**
     * The SQL text set by the query constructors.
     */
    override fun f(): String = first as String

    /**
     * Returns no further songs, so the queue ends with the songs from getInitialStatus.
     */
    override suspend fun nextPage(): List<Any> {
        return emptyList()
    }

    /**
     * Decoding runs on kotlinx.coroutines.Dispatchers.IO inside the scope held in second.
     */
    override fun h(data: ByteArray): ListenableFuture<Bitmap> =
        (second as kotlinx.coroutines.CoroutineScope).future(kotlinx.coroutines.Dispatchers.IO) {
            // The whole array is decoded, from offset 0 to data.size.
            BitmapFactory.decodeByteArray(data, 0, data.size)
        }

    /**
     * use closes the input stream even if decoding throws.
     */
    override fun i(uri: Uri): ListenableFuture<Bitmap> =
        (second as kotlinx.coroutines.CoroutineScope).future(kotlinx.coroutines.Dispatchers.IO) {
            (first as MusicService).contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it)
            }
        }

    override suspend fun getInitialStatus(): QueueStatus {
        timber.log.a.a.a("开始获取歌单歌曲: " + first as String)
        // getOrThrow passes a failed request straight to the caller as an exception.
        val response = CategoryApiService.getPlaylistSongs(first as String).getOrThrow()

        val songs = response.data.songs
        timber.log.a.a.a("获取到${songs.size}首歌曲")
        // 空歌单返回空列表
        if (songs.isEmpty()) {
            // An empty playlist still yields a queue, titled with second, with start index 0 and
            // position 0.
            return QueueStatus(second as String, emptyList(), 0, 0L)
        }

        val mediaItems = songs.map { song ->
            val albumId = song.albumId
            // A blank album id leaves the media item with no album.
            val album = if (albumId.isNotEmpty()) SongMetadata.Album(albumId, song.albumName) else null
            // A duration that is not an integer string becomes -1: "215" gives 215, while "3:35"
            // gives -1.
            SongMetadata(
                song.id,
                song.title,
                listOf(SongMetadata.Artist(song.artistId, song.artistName)),
                song.duration.toIntOrNull() ?: -1,
                song.coverUrl,
                album,
                false
            ).toMediaItem()
        }

        // Playback starts at the first song, index 0, from position 0L.
        return QueueStatus(second as String, mediaItems, 0, 0L)
    }

    /**
     * Runs on database creation; an empty database is only stamped with the identity row, while a
     * database that already has tables is validated first.
     */
    @Throws(IOException::class)
    fun onCreateSchema(db: androidx.sqlite.db.a) {
        val database = db as androidx.sqlite.db.framework.c
        // Tables other than android_metadata are counted; a count of 0 means the file is new.
        val needToCreateTables = database.Y("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'").use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) == 0
        }

        val delegate = second as androidx.activity.result.contract.a
        // a.j runs before validation and before the identity row is written.
        androidx.activity.result.contract.a.j(database)

        if (!needToCreateTables) {
            val validation = androidx.activity.result.contract.a.o(database)
            if (!validation.a) {
                throw IllegalStateException(
                    "Pre-packaged database has an invalid schema: ${validation.b}"
                )
            }
        }

        // The identity hash is stored in the row with id 42, which validateSchemaOnOpen reads
        // later.
        database.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        database.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8db3d5731dbcc716a90427d4dde63c66')")
        val callbacks = (delegate.g as InternalDatabase_Impl).mCallbacks
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            if (iterator.hasNext()) {
                throw bc.g(iterator)
            }
        }
    }

    /**
     * Runs on open and checks the stored identity hash, or validates the schema and stamps it when
     * room_master_table is missing; it then attaches the database to InternalDatabase_Impl.
     */
    @Throws(IOException::class)
    fun validateSchemaOnOpen(db: androidx.sqlite.db.a) {
        val database = db as androidx.sqlite.db.framework.c
        val hasRoomMasterTable = database.Y("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'").use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) != 0
        }

        val delegate = second as androidx.activity.result.contract.a
        if (hasRoomMasterTable) {
            // The lookup uses the no-argument query constructor, so no arguments are bound.
            val identityHash = database.u(TaggedHolder("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }

            // Two stored hashes are accepted, but the error message names only the first one as
            // expected.
            if ("8db3d5731dbcc716a90427d4dde63c66" != identityHash && "9f1023d5da3c0c2c2d48167c6589fa94" != identityHash) {
                throw IllegalStateException(
                    "Room cannot verify the data integrity. Looks like you've changed schema but " +
                            "forgot to update the version number. You can simply fix this by increasing " +
                            "the version number. Expected identity hash: " +
                            "8db3d5731dbcc716a90427d4dde63c66, found: $identityHash"
                )
            }
        } else {
            // A database with no room_master_table must pass schema validation before it is
            // stamped as current.
            val validation = androidx.activity.result.contract.a.o(database)
            if (!validation.a) {
                throw IllegalStateException(
                    "Pre-packaged database has an invalid schema: ${validation.b}"
                )
            }

            database.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            database.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8db3d5731dbcc716a90427d4dde63c66')")
        }
        (delegate.g as InternalDatabase_Impl).apply {
            mDatabase = db
            // Foreign keys are turned on for every opened connection, before the invalidation
            // tracker is set up.
            database.k("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(db)
            val callbacks = mCallbacks
            if (callbacks != null) {
                val iterator = callbacks.iterator()
                if (iterator.hasNext()) {
                    throw bc.g(iterator)
                }
            }
        }

        // The configuration is dropped after opening, so migrateSchema on this instance afterwards
        // skips the path search and throws in the fallback check.
        first = null
    }

    /**
     * Binds second's arguments in order, with index 0 at position 1; a null array binds nothing.
     */
    override fun q(program: androidx.sqlite.db.d) {
        (second as Array<Any?>?)?.let { args ->
            args.forEachIndexed { index, value ->
                val position = index + 1
                // Float is widened to Double, Int, Short and Byte to Long, and Boolean to 1L or
                // 0L; for example, ["a", 5, null] binds "a" at 1, 5L at 2 and null at 3.
                when (value) {
                    null -> program.v(position)
                    is ByteArray -> program.S(position, value)
                    is Float -> program.x(position, value.toDouble())
                    is Double -> program.x(position, value)
                    is Long -> program.N(position, value)
                    is Int -> program.N(position, value.toLong())
                    is Short -> program.N(position, value.toLong())
                    is Byte -> program.N(position, value.toLong())
                    is String -> program.l(position, value)
                    is Boolean -> program.N(position, if (value) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $value at index $position Supported types: Null, " +
                                "ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }

    /**
     * Both outcomes are posted to the Handler in second, so the callback in first runs on that
     * handler's thread.
     */
    fun postFontResult(result: androidx.core.provider.f) {
        val resultCode = result.b
        val handler = second as Handler
        val callback = first as androidx.activity.result.contract.a
        // A result code of 0 posts result.a; any other code posts only the code.
        if (resultCode == 0) {
            handler.post(com.google.common.util.concurrent.t(callback, 1, result.a))
            return
        }
        handler.post(androidx.core.provider.a(callback, resultCode))
    }

    /**
     * Searches for a chain of migrations from the old to the new version; if none exists, it falls
     * back to dropping every table and view, which is allowed only when from is in the
     * configuration's f_3 set.
     */
    @Throws(IOException::class)
    fun migrateSchema(db: androidx.sqlite.db.a, from: Int, to: Int) {
        val configuration = first as androidx.room.g?
        val delegate = second as androidx.activity.result.contract.a
        if (configuration != null) {
            val container = configuration.c
            // 查找从 from 到 to 的迁移路径，找不到时为 null
            val migrations: List<androidx.room.migration.a>? = if (from == to) {
                emptyList()
            } else {
                val upgrade = to > from
                val path = ArrayList<androidx.room.migration.a>()
                var current = from
                var found = true
                while (if (upgrade) current < to else current > to) {
                    // Each version maps to a TreeMap of target versions; a version with no entry
                    // ends the search with no path.
                    val targetNodes = container.getMigrations().get(current) as TreeMap<Int, androidx.room.migration.a>?
                    if (targetNodes == null) {
                        found = false
                        break
                    }
                    // Upgrades try the highest targets first so each step goes as far as it can;
                    // downgrades try the lowest first.
                    val targetVersions = if (upgrade) targetNodes.descendingKeySet() else targetNodes.keys
                    var stepped = false
                    for (targetVersion in targetVersions) {
                        val inRange = if (upgrade) {
                            // For example, from 1 to 4 with targets {2, 4} from version 1, the
                            // descending scan picks 4, giving a one-step path.
                            targetVersion in current + 1..to
                        } else {
                            targetVersion in to until current
                        }
                        if (inRange) {
                            path.add(targetNodes[targetVersion]!!)
                            current = targetVersion
                            stepped = true
                            break
                        }
                    }
                    // If no target lies in range, the path is abandoned and the destructive
                    // fallback below is used.
                    if (!stepped) {
                        found = false
                        break
                    }
                }
                if (found) path else null
            }
            if (migrations != null) {
                val database = db as androidx.sqlite.db.framework.c
                val triggerNames = buildList<String> {
                    database.Y("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }

                // Triggers named with room_fts_content_sync_ are dropped before the migrations
                // run.
                triggerNames.forEach { triggerName ->
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        database.k("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }

                migrations.forEach { migration ->
                    migration.a(database)
                }

                // The migrated schema must pass validation before the new identity hash is
                // written.
                val validation = androidx.activity.result.contract.a.o(database)
                if (!validation.a) {
                    throw IllegalStateException(
                        "Migration didn't properly handle: ${validation.b}"
                    )
                }

                database.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                database.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8db3d5731dbcc716a90427d4dde63c66')")
                return
            }
        }

        // Reached when there is no configuration or no complete path; the destructive fallback is
        // allowed only for versions listed in f_3.
        val fallbackConfiguration = first as androidx.room.g?
        if (fallbackConfiguration == null || !fallbackConfiguration.f_3.contains(from)) {
            throw IllegalStateException(
                "A migration from $from to $to was required but not found. Please provide " +
                        "the necessary Migration path via " +
                        "RoomDatabase.Builder.addMigration(Migration ...) or allow for " +
                        "destructive migrations via one of the " +
                        "RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
            )
        }
        // Clean up any existing tables and views of the DB.
        val database = db as androidx.sqlite.db.framework.c
        // Tables are dropped in the first three calls and views in the last; each bc.w call
        // receives four statements.
        bc.w(database, "DROP TABLE IF EXISTS `song`", "DROP TABLE IF EXISTS `artist`", "DROP TABLE IF EXISTS `album`",
            "DROP TABLE IF EXISTS `playlist`")
        bc.w(database, "DROP TABLE IF EXISTS `song_artist_map`", "DROP TABLE IF EXISTS `song_album_map`",
            "DROP TABLE IF EXISTS `album_artist_map`", "DROP TABLE IF EXISTS `playlist_song_map`")
        bc.w(database, "DROP TABLE IF EXISTS `search_history`", "DROP TABLE IF EXISTS `format`",
            "DROP TABLE IF EXISTS `lyrics`", "DROP TABLE IF EXISTS `event`")
        bc.w(database, "DROP TABLE IF EXISTS `related_song_map`", "DROP VIEW IF EXISTS `sorted_song_artist_map`",
            "DROP VIEW IF EXISTS `sorted_song_album_map`", "DROP VIEW IF EXISTS `playlist_song_map_preview`")
        val callbacks = (delegate.g as InternalDatabase_Impl).mCallbacks
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            if (iterator.hasNext()) {
                throw bc.g(iterator)
            }
        }
        // a.j runs last, after everything has been dropped.
        androidx.activity.result.contract.a.j(database)
    }

    @Throws(RemoteException::class)
    fun sendRequest(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // Message.obtain takes a pooled Message, so it is filled in completely before it is sent.
        val message = Message.obtain()
        message.what = what
        // arg1 is fixed at 1 for every request.
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (first as Messenger).send(message)
    }

    /**
     * Stores the holder in second and returns this, so build_2 can read it afterwards.
     */
    override fun savedStateHandleHolder(holder: dagger.hilt.android.internal.managers.i): dagger.hilt.android.internal.builders.b {
        holder.javaClass
        second = holder
        return this
    }

    /**
     * Stores the service in second for build; calling build first hands a null second to the
     * check.
     */
    override fun service(service: Service): dagger.hilt.android.internal.builders.d {
        service.javaClass
        second = service
        return this
    }

    /**
     * second is passed with its expected class to kotlin.reflect.x.s before the component is built
     * from the SingletonComponent in first.
     */
    override fun build_2(): dagger.hilt.android.components.b {
        kotlin.reflect.x.s(
            second as dagger.hilt.android.internal.managers.i?,
            dagger.hilt.android.internal.managers.i::class.java
        )
        return ActivityRetainedComponent(first as SingletonComponent) as dagger.hilt.android.components.b
    }

    override fun build(): dagger.hilt.android.components.d {
        kotlin.reflect.x.s(second as Service?, Service::class.java)
        return ServiceComponent(first as SingletonComponent) as dagger.hilt.android.components.d
    }

    /**
     * Only kind 3 prints first and second as lower and upper bounds; all other kinds use the
     * default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                return "Bounds{lower=${first as androidx.core.graphics.c?} upper=${second as androidx.core.graphics.c?}}"
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Deletes the database file unless it is in-memory or the name is blank.
         */
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // The check ignores case, so ":MEMORY:" is skipped as well.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trimming removes characters at or below a space, but the untrimmed name is the one
            // passed to File below.
            val trimmedFileName = fileName.trim { it <= ' ' }
            if (trimmedFileName.isEmpty()) {
                return
            }
            // Any exception from the delete is discarded, so the caller gets no sign of whether a
            // file was removed.
            try {
                val file = File(fileName)
                SQLiteDatabase.deleteDatabase(file)
            } catch (e: Exception) {
            }
        }
    }
}
