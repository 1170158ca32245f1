/*
 * The class a plays one of many unrelated roles, picked by the integer f fixed in each
 * constructor, while g holds the object that role works on. Most methods cast g to the type their
 * role needs and then delegate to it, so each instance answers only the methods that match its
 * constructor. The jobs these roles cover include forwarding to a data store and updating its
 * state, running a one-thread background task, reporting result codes, opening a database helper,
 * creating instances reflectively, appending to a list, sending an HTTP request and splitting text
 * into tokens. In the text path, s() splits the input into alternating runs and hands them to q()
 * and the companion's r(). The companion also creates the tables, indices and views of a music
 * database (j) and checks an open database against that same schema (o).
 */
package androidx.activity.result.contract

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.bc
import androidx.core.app.x
import androidx.core.view.accessibility.k
import androidx.datastore.core.S
import androidx.datastore.core.U
import androidx.datastore.core.ac
import androidx.datastore.core.ae
import androidx.datastore.core.h
import androidx.emoji2.text.g
import androidx.navigation.L
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.c

import com.google.gson.internal.n
import com.google.gson.internal.s
import com.my.kizzy.remote.ApiService
import com.my.kizzy.utils.parseResponse
import com.gardavel.music.Hilt_App
import com.gardavel.music.SingletonComponent

import dagger.hilt.android.internal.managers.e

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.channels.i
import kotlinx.coroutines.flow.aa
import kotlinx.coroutines.flow.MutableStateFlow as ao

/**
 * Implements seven interfaces at once. Any given instance serves only the methods whose cast on g
 * matches what its constructor stored; calling a method meant for another role throws at that
 * cast.
 */
open class a : h, g, c, com.github.houbb.nlp.common.segment.a, n, e, androidx.sqlite.db.b {
    // Selects which role this instance plays; `g` holds the object that role works on.
    @JvmField
    val f: Int

    /**
     * Filled by the constructors and replaced by nothing but the constructors. t() changes a field
     * inside it, and u() changes the value of the flow it holds, not g itself.
     */
    @JvmField
    var g: Any? = null

    /**
     * Generic entry point with no checking: the caller must pair kind with a matching value. For
     * example, e() expects a Class<*> when kind is 19 and a Constructor<*> for every other kind.
     */
    constructor(value: Any?, kind: Int) {
        this.f = kind
        this.g = value
    }

    /**
     * Fixes kind 26 and backs h() with a fresh list. ArrayList throws IllegalArgumentException for
     * a negative initialCapacity.
     */
    constructor(initialCapacity: Int) {
        this.f = 26
        this.g = ArrayList<Any?>(initialCapacity)
    }

    /**
     * The Byte argument is never read; it only keeps this constructor's signature apart from the
     * one-Int constructor. Only kinds 4, 6, 7, 15, 21 and 23 fill g, so any other kind leaves g
     * null and later casts of g fail.
     */
    constructor(kind: Int, marker: Byte) {
        this.f = kind
        when (kind) {
            4 -> {
                // Picks by SDK level between two accessibility types, handing this instance to
                // whichever is built, so that object can call back into this one.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.g = androidx.core.view.accessibility.m(this)
                } else {
                    this.g = androidx.core.view.accessibility.l(this)
                }
            }
            // Kind 6 holds a counter that starts at 0.
            6 -> this.g = AtomicInteger(0)
            // Kind 7 stores what aa.c builds from the state ae.b. l() and u() later read g as a
            // MutableStateFlow, and u() treats ae.b as a state that any new state may replace.
            7 -> this.g = aa.c(ae.b)
            15 -> this.g = androidx.navigation.f()
            // Kind 21 holds the service that m() uses for its HTTP client.
            21 -> this.g = ApiService()
            // Kind 23 holds the object that d() casts g to and delegates to once the database
            // directory exists.
            23 -> this.g = androidx.collection.internal.b(18)
            else -> {
            }
        }
    }

    /**
     * Kind 2: on SDK 30 and later, g holds a controller whose field b is set to the view right
     * after construction; older SDKs get a different wrapper built from the view.
     */
    constructor(view: View) {
        this.f = 2
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = androidx.core.view.n(view)
            controller.b = view
            this.g = controller
        } else {
            this.g = androidx.core.view.l(view)
        }
    }

    /**
     * Keeps the application context rather than the one passed in, so holding this object does not
     * keep a shorter-lived Context, such as an Activity, reachable.
     */
    constructor(context: Context) {
        this.f = 9
        this.g = context.applicationContext
    }

    /**
     * Kind 27 stores only the channel; channelFlags is not kept.
     */
    constructor(channel: i, channelFlags: kotlinx.coroutines.channels.f) {
        this.f = 27
        kotlinx.coroutines.channels.d.f
        kotlinx.coroutines.channels.e.f
        this.g = channel
    }

    /**
     * Kind 28 wraps the stream in kotlinx.serialization.json.internal.i together with
     * kotlin.text.a.a; the stream itself is not stored.
     */
    constructor(stream: InputStream) {
        this.f = 28
        this.g = kotlinx.serialization.json.internal.i(stream, kotlin.text.a.a)
    }

    /**
     * Starts work off the calling thread. The pool and the task are created anew on each call, and
     * the task receives this instance, the callback and the executor.
     */
    override fun a(callback: kotlin.math.b) {
        val threadFactory = androidx.emoji2.text.a("EmojiCompatInitializer", 0)
        // Core size 0, maximum size 1 and an unbounded queue mean at most one worker thread ever
        // runs. Queued tasks run one after another on it, and the thread ends after 15 idle
        // seconds.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        // Lets the idle timeout apply to core threads as well. ThreadPoolExecutor accepts this
        // only because the keep-alive time, 15 seconds, is above zero.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(androidx.emoji2.text.j(this, callback, executor, 0))
    }

    /**
     * Delegates straight to the object in g; the instance must have been built with an h in g.
     */
    override fun b(): kotlinx.coroutines.flow.Flow<Any?> {
        return (g as h).b()
    }

    /**
     * Every code, whatever its value, ends up as the result code of the ProfileInstallReceiver
     * held in g.
     */
    override fun c(code: Int, data: Serializable?) {
        // For codes 6, 7 and 8, data must be a Throwable or null, otherwise the cast throws
        // ClassCastException before the result code is set.
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
        (g as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Resolves the database file through the context's database path for config.name and makes
     * sure its parent directory exists, then hands the configuration to the object in g.
     * config.name must not be null, since it is cast to String.
     */
    override fun d(config: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.c {
        val file = File((config.context as Context).getDatabasePath(config.name as String).path)
        val parentFile = file.parentFile
        val exists: Boolean? = if (parentFile != null) parentFile.exists() else null
        if (!exists!!) {
            // mkdirs creates every missing directory in the chain, not only the last one.
            val parent = file.parentFile
            if (parent != null) {
                parent.mkdirs()
            }
        }
        // Delegation comes last, so the directory already exists when the delegate opens the file.
        return (g as androidx.collection.internal.b).d(config)
    }

    /**
     * Creates a no-argument instance. Kind 19 goes through s.a.a with the Class in g; every other
     * kind calls the Constructor in g. Each failure is rethrown as a RuntimeException that names
     * the type or constructor.
     */
    override fun e(): Any? {
        when (f) {
            19 -> {
                val type = g as Class<*>
                // Any Exception from s.a.a is wrapped, so callers see only RuntimeException from
                // this branch.
                try {
                    return s.a.a(type)
                } catch (error: Exception) {
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            error)
                }
            }
            else -> {
                // For every kind other than 19, g must hold a Constructor<*> that takes no
                // arguments.
                val constructor = g as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (error: InstantiationException) {
                    // Thrown when the constructor belongs to an abstract class; the original
                    // exception becomes the cause.
                    throw RuntimeException("Failed to invoke constructor '"
                            + com.google.gson.internal.reflect.c.b(constructor) + "' with no args", error)
                } catch (error: InvocationTargetException) {
                    // The cause, not the wrapper, is attached, so the caller sees the exception
                    // that the constructor body itself threw.
                    throw RuntimeException("Failed to invoke constructor '"
                            + com.google.gson.internal.reflect.c.b(constructor) + "' with no args", error.cause)
                } catch (error: IllegalAccessException) {
                    com.google.gson.internal.reflect.c.a
                    // Access failures get their own message instead of the constructor description
                    // used above.
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            error)
                }
            }
        }
    }

    /**
     * Wraps the caller's transform in androidx.datastore.preferences.core.c, with null as its
     * second argument, then suspends on the delegate's f with the same continuation.
     */
    override fun f(transform: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val update = androidx.datastore.preferences.core.c(transform, null)
        return (g as h).f(update, continuation)
    }

    /**
     * Empty by default; subclasses override it.
     */
    open fun g(id: Int, info: k?, text: String?, extras: Bundle?) {}

    /**
     * Each call builds a new module from the Hilt_App in g and a new SingletonComponent around it,
     * so two calls return two distinct objects.
     */
    override fun get(): Any {
        val module = dagger.hilt.android.internal.modules.a(g as Hilt_App)
        return SingletonComponent(module)
    }

    // Adds the elements of an array, collection, iterable or iterator to the list held in `g`.
    open fun h(items: Any?) {
        // A null argument adds nothing and raises no error.
        if (items != null) {
            val list = g as ArrayList<Any?>
            // Arrays are checked first; an empty array adds nothing and falls through to the end.
            if (items is Array<*>) {
                if (items.size > 0) {
                    // Grows the backing array once to the final size before the bulk add, instead
                    // of letting it grow step by step.
                    list.ensureCapacity(list.size + items.size)
                    Collections.addAll(list, *items)
                    return
                }
            } else {
                // A Collection is added in one addAll call and keeps its iteration order.
                if (items is Collection<*>) {
                    list.addAll(items)
                    return
                }
                // Any other Iterable is walked element by element; this also covers iterables
                // whose size is unknown.
                if (items is Iterable<*>) {
                    for (item in items) {
                        list.add(item)
                    }
                } else {
                    // Anything else fails here, for example a Map or a String, since neither is a
                    // Collection, an Iterable or an Iterator in this check.
                    if (items !is Iterator<*>) {
                        throw UnsupportedOperationException("Don't know how to spread "
                                + items.javaClass.toString())
                    }
                    // The iterator is consumed, so the caller cannot iterate it again afterwards.
                    while (items.hasNext()) {
                        list.add(items.next())
                    }
                }
            }
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun i(id: Int): k? {
        return null
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun k(): k? {
        return null
    }

    /**
     * Reads the current flow value without suspending. The cast throws if the flow ever holds a
     * value that is not an ac.
     */
    open fun l(): ac {
        return (g as ao<*>).value as ac
    }

    /**
     * Builds a GET request to a fixed endpoint, runs it with the client of the ApiService in g and
     * returns whatever parseResponse makes of the response. Network errors from execute propagate
     * to the caller.
     */
    open suspend fun m(s1: String): Any? {
        val service = g as ApiService
        val request = HttpRequestBuilder()
        request.url("https://image-api.example/image")
        // The caller's text travels as the query parameter named url.
        request.parameter("url", s1)
        request.method = HttpMethod.Get
        // execute suspends until the response arrives; the request is not retried.
        val response = HttpStatement(request, service.client).execute()
        return parseResponse(response)
    }

    /**
     * Acts only when the manager's r is set: it first clears the flags y and z, then walks the
     * entries of manager.c.f().
     */
    open fun n() {
        val manager = (g as androidx.fragment.app.g).h
        if (manager.r != null) {
            manager.y = false
            manager.z = false
            for (item in manager.c.f()) {
                if (item != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun p(id: Int, code: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * Splits a run of range characters by forward longest match against the dictionary trie in g.
     * The output keeps text order, and the buffer is emptied at the end so s() can refill it.
     */
    open fun q(
        sb: StringBuilder,
        resultList: ArrayList<String>
    ) {
        // An empty buffer returns at once and leaves resultList untouched.
        when (sb.length <= 0) {
            true -> return
            else -> {
            }
        }
        val contentStr: String = sb.toString()
        val wordLists = ArrayList<String>()
        var i = 0
        //region 字符的循环
        while (i < contentStr.length) {
            // The walk restarts from the trie root at every start position i. Nodes are maps keyed
            // by the Character itself, with the flag stored under the key ED.
            var root: Map<Any?, Any?>? =
                (g as com.github.houbb.nlp.common.dfa.tree.impl.a).getTrieTreeMap() as Map<Any?, Any?>?
            var maxLen = 0
            var currentLen = 0
            // Follows the trie one character at a time from i and stops at the first character
            // without a child. maxLen keeps the length of the last node whose ED flag is true, so
            // the longest word wins, not the first.
            for (j in i..contentStr.length - 1) {
                root = root!!.get(contentStr.get(j)) as Map<Any?, Any?>?
                if (root != null) {
                    currentLen += 1
                    // A missing ED entry counts as false. A non-Boolean value would make the cast
                    // throw.
                    val endFlag = root.get("ED")
                    val end: Boolean = if (endFlag != null) endFlag as Boolean else false
                    if (end) {
                        maxLen = currentLen
                    }
                } else {
                    break
                }

            }
            when {
                // With a match, the whole word is emitted and i moves past it; without one, the
                // single character at i is emitted. Example: with words 中国 and 中国人, text 中国人民
                // yields maxLen 3 at i=0, emits 中国人, then i becomes 3 for 民.
                maxLen > 0 -> {
                    //region 将这个词加入结果
                    wordLists.add(contentStr.substring(i, i + maxLen))
                    //endregion
                    i += maxLen - 1
                }
                else -> {
                    //region 将这个字加入结果
                    wordLists.add(contentStr.get(i).toString())
                    //endregion
                }
            }
            // Together with the maxLen - 1 step above, this moves i to the first character after
            // the emitted token.
            ++i
        }

        //endregion

        //region 将查询结果设置
        resultList.addAll(wordLists)
        //endregion

        sb.setLength(0)
    }

    /**
     * 分割字符串列表
     * @param text 对应的文本
     * @return 分割后的字符串列表
     */
    override fun s(text: String?): List<String> {
        // A null text gives an empty immutable list, not a list holding null.
        when (text) {
            null -> return Collections.emptyList()
        }
        // When a.a holds for the text or for its trimmed form, the text comes back whole as a
        // one-element immutable list without any splitting. The trim runs only when a.a(text) was
        // false.
        when (com.github.houbb.heaven.util.lang.a.a(text) || com.github.houbb.heaven.util.lang.a.a(
            if (com.github.houbb.heaven.util.lang.a.a(text)) text else text.trim()
        )) {
            true -> return Collections.singletonList(text)
            else -> {
            }
        }
        val resultList = ArrayList<String>()
        val asciiSb = StringBuilder()
        val otherSb = StringBuilder()
        // Splits the text into maximal runs: characters from 0x4E00 to 0x9FA5 collect in asciiSb
        // for q, and every other character collects in otherSb for r. Whenever a character joins
        // one buffer, the other buffer is flushed first, so at most one buffer is ever non-empty
        // and tokens keep text order.
        for (c in text.toCharArray()) {
            when (c.toInt() >= 0x4E00 && c.toInt() <= 0x9FA5) {
                true -> {
                    //region 遇到了中文，此时 ascii 表达式需要处理
                    asciiSb.append(c)
                    // Example: for abc中国, the 中 flushes the pending run abc through r before 国
                    // joins it.
                    r(otherSb, resultList)
                    //endregion
                }
                else -> {
                    //region 遇到 ascii 部分，此时 chinese 表达式需要处理
                    otherSb.append(c)
                    // q returns at once while asciiSb is empty, so a run of non-range characters
                    // costs nothing here.
                    q(asciiSb, resultList)
                    //endregion
                }
            }
        }
        // Flushes whatever run is left at the end. Only one of the two buffers can still hold
        // characters, so the order of these two calls does not change the result.
        q(asciiSb, resultList)
        r(otherSb, resultList)
        return resultList
    }

    /**
     * Sets field b of the object in g, so the instance must have been built with kind 15.
     */
    open fun t() {
        val type = L.e
        (g as androidx.navigation.f).b = type
    }

    // Replaces the stored state unless the current one must be kept; retries while the state changes concurrently.
    open fun u(newState: ac) {
        var flow: ao<Any?>
        var oldState: Any?
        var state: ac
        // Each pass reads a fresh value from the flow. compareAndSet fails if another writer
        // changed the value since that read, and the loop then starts over.
        do {
            flow = g as ao<Any?>
            oldState = flow.value
            state = oldState as ac
            // Current states of type U, or equal to ae.b, are always replaced by newState.
            if (state !is U && state != ae.b) {
                // A c state is replaced only by a newState with a strictly larger a; S keeps the
                // current state; any other type throws.
                if (state !is androidx.datastore.core.c) {
                    if (state !is S) {
                        throw androidx.fragment.app.d()
                    }
                    // In a do-while, continue jumps to the loop condition with state still equal
                    // to oldState. compareAndSet(oldState, oldState) then succeeds and leaves the
                    // value unchanged, unless another writer changed it meanwhile, in which case
                    // the check runs again.
                    continue
                }
                // Example: with a current c whose a is 3, a newState with a = 3 is kept out and
                // one with a = 4 replaces it.
                if (newState.a <= state.a) {
                    continue
                }
            }
            // Reached only for U, ae.b, or a c with a smaller a.
            state = newState
        } while (!flow.compareAndSet(oldState, state))
    }

    /**
     * Holds the stateless helpers: the non-range splitter r and the database schema routines j and
     * o, which must describe the same schema.
     */
    companion object {

        /**
         * 分割 ascii token
         * @param sb 字符
         * @param resultList 结果列表
         */
        @JvmStatic
        fun r(
            sb: StringBuilder,
            resultList: ArrayList<String>
        ) {
            // An empty buffer returns without adding anything.
            if (sb.length <= 0) {
                return
            }

            //只有一个，那么直接作为非中文的结果返回
            when (1 == sb.length) {
                // A single character becomes one token, whatever it is.
                true -> resultList.add(sb.toString())
                else -> {
                    // Builds words from digits, cased letters and the apostrophe. Every other
                    // character ends the current word and becomes a one-character token of its
                    // own.
                    val otherSb = StringBuilder()
                    for (i in 0..sb.length - 1) {
                        val c = sb.get(i)
                        // Letters that are neither upper nor lower case, as in scripts without
                        // case, fail these tests and are split off one by one.
                        if (!Character.isDigit(c) && !Character.isLowerCase(c) && !Character.isUpperCase(c)) {
                            com.github.houbb.nlp.common.util.a.a
                            // The apostrophe stays inside words, so don't stays one token.
                            if (c != '\'' && (c < 'A' || c > 'Z') && (c < 'a' || c > 'z')) {
                                when (otherSb.length > 0) {
                                    true -> {
                                        resultList.add(otherSb.toString())
                                        otherSb.setLength(0)
                                    }
                                    else -> {
                                    }
                                }
                                // Example: don't stop! yields don't, a single space, stop and !,
                                // each as its own entry.
                                resultList.add(c.toString())
                                continue
                            }
                        }
                        otherSb.append(c)
                    }
                    // Emits the last word when the buffer does not end with a separator.
                    when (otherSb.length > 0) {
                        true -> {
                            resultList.add(otherSb.toString())
                            //重置sb 为空
                            otherSb.setLength(0)
                        }
                        else -> {
                        }
                    }
                }
            }
            // Clears the caller's buffer so s() can refill it; this also happens on the
            // one-character path.
            sb.setLength(0)
        }

        /**
         * Checks each table in turn by building the expected columns, foreign keys and indices and
         * comparing them with what androidx.room.util.e.a returns for the same table name. The
         * first mismatch returns androidx.navigation.f with a message and false; all thirteen
         * tables and three views matching returns f(null, true). Every entry must stay in step
         * with the statements in j(), or validation fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun o(db: androidx.sqlite.db.framework.c): androidx.navigation.f {
            // The first number in each column entry matches the column's place in the PRIMARY KEY
            // clause in j() (0 when it is not part of the key), and the boolean matches NOT NULL.
            // For example, song.inLibrary is nullable, so its entry has false.
            val _columnsSong: HashMap<String, androidx.room.util.a> =
                    HashMap(9)
            _columnsSong.put("id", androidx.room.util.a(1, "id", "TEXT", null, true, 1))
            _columnsSong.put("title", androidx.room.util.a(0, "title", "TEXT", null, true, 1))
            _columnsSong.put("duration", androidx.room.util.a(0, "duration", "INTEGER", null, true, 1))
            _columnsSong.put("thumbnailUrl", androidx.room.util.a(0, "thumbnailUrl", "TEXT", null, false, 1))
            _columnsSong.put("albumId", androidx.room.util.a(0, "albumId", "TEXT", null, false, 1))
            _columnsSong.put("albumName", androidx.room.util.a(0, "albumName", "TEXT", null, false, 1))
            _columnsSong.put("liked", androidx.room.util.a(0, "liked", "INTEGER", null, true, 1))
            _columnsSong.put("totalPlayTime", androidx.room.util.a(0, "totalPlayTime", "INTEGER", null, true, 1))
            _columnsSong.put("inLibrary", androidx.room.util.a(0, "inLibrary", "INTEGER", null, false, 1))
            val _foreignKeysSong: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesSong: HashSet<androidx.room.util.d> =
                    HashSet(1)
            // Index entries give the name, whether the index is unique, the columns and their sort
            // orders, matching the CREATE INDEX statements in j().
            _indicesSong.add(androidx.room.util.d("index_song_albumId", false,
                    Arrays.asList("albumId"), Arrays.asList("ASC")))
            val _infoSong = androidx.room.util.e("song", _columnsSong,
                    _foreignKeysSong, _indicesSong)
            // Checks run one table at a time, and a later table is read only if every earlier one
            // matched.
            val _existingSong = androidx.room.util.e.a(db, "song")
            // The message puts the expected and found descriptions side by side so a mismatch can
            // be located.
            if (_infoSong != _existingSong) {
                return androidx.navigation.f(
            "song(com.gardavel.music.db.entities.SongEntity).\n"
                            + " Expected:\n" + _infoSong + "\n"
                            + " Found:\n" + _existingSong, false)
            }
            val _columnsArtist: HashMap<String, androidx.room.util.a> =
                    HashMap(5)
            _columnsArtist.put("id", androidx.room.util.a(1, "id", "TEXT", null, true, 1))
            _columnsArtist.put("name", androidx.room.util.a(0, "name", "TEXT", null, true, 1))
            _columnsArtist.put("thumbnailUrl", androidx.room.util.a(0, "thumbnailUrl", "TEXT", null, false, 1))
            _columnsArtist.put("lastUpdateTime", androidx.room.util.a(0, "lastUpdateTime", "INTEGER", null, true, 1))
            _columnsArtist.put("bookmarkedAt", androidx.room.util.a(0, "bookmarkedAt", "INTEGER", null, false, 1))
            val _foreignKeysArtist: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesArtist: HashSet<androidx.room.util.d> =
                    HashSet(0)
            val _infoArtist = androidx.room.util.e("artist", _columnsArtist,
                    _foreignKeysArtist, _indicesArtist)
            val _existingArtist = androidx.room.util.e.a(db, "artist")
            if (_infoArtist != _existingArtist) {
                return androidx.navigation.f(
            "artist(com.gardavel.music.db.entities.ArtistEntity).\n"
                            + " Expected:\n" + _infoArtist + "\n"
                            + " Found:\n" + _existingArtist, false)
            }
            val _columnsAlbum: HashMap<String, androidx.room.util.a> =
                    HashMap(9)
            _columnsAlbum.put("id", androidx.room.util.a(1, "id", "TEXT", null, true, 1))
            _columnsAlbum.put("title", androidx.room.util.a(0, "title", "TEXT", null, true, 1))
            _columnsAlbum.put("year", androidx.room.util.a(0, "year", "INTEGER", null, false, 1))
            _columnsAlbum.put("thumbnailUrl", androidx.room.util.a(0, "thumbnailUrl", "TEXT", null, false, 1))
            _columnsAlbum.put("themeColor", androidx.room.util.a(0, "themeColor", "INTEGER", null, false, 1))
            _columnsAlbum.put("songCount", androidx.room.util.a(0, "songCount", "INTEGER", null, true, 1))
            _columnsAlbum.put("duration", androidx.room.util.a(0, "duration", "INTEGER", null, true, 1))
            _columnsAlbum.put("lastUpdateTime", androidx.room.util.a(0, "lastUpdateTime", "INTEGER", null, true, 1))
            _columnsAlbum.put("bookmarkedAt", androidx.room.util.a(0, "bookmarkedAt", "INTEGER", null, false, 1))
            val _foreignKeysAlbum: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesAlbum: HashSet<androidx.room.util.d> =
                    HashSet(0)
            val _infoAlbum = androidx.room.util.e("album", _columnsAlbum,
                    _foreignKeysAlbum, _indicesAlbum)
            val _existingAlbum = androidx.room.util.e.a(db, "album")
            if (_infoAlbum != _existingAlbum) {
                return androidx.navigation.f(
            "album(com.gardavel.music.db.entities.AlbumEntity).\n"
                            + " Expected:\n" + _infoAlbum + "\n"
                            + " Found:\n" + _existingAlbum, false)
            }
            val _columnsPlaylist: HashMap<String, androidx.room.util.a> =
                    HashMap(3)
            _columnsPlaylist.put("id", androidx.room.util.a(1, "id", "TEXT", null, true, 1))
            _columnsPlaylist.put("name", androidx.room.util.a(0, "name", "TEXT", null, true, 1))
            _columnsPlaylist.put("browseId", androidx.room.util.a(0, "browseId", "TEXT", null, false, 1))
            val _foreignKeysPlaylist: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesPlaylist: HashSet<androidx.room.util.d> =
                    HashSet(0)
            val _infoPlaylist = androidx.room.util.e("playlist",
                    _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist)
            val _existingPlaylist = androidx.room.util.e.a(db, "playlist")
            if (_infoPlaylist != _existingPlaylist) {
                return androidx.navigation.f(
            "playlist(com.gardavel.music.db.entities.PlaylistEntity).\n"
                            + " Expected:\n" + _infoPlaylist + "\n"
                            + " Found:\n" + _existingPlaylist, false)
            }
            val _columnsSongArtistMap: HashMap<String, androidx.room.util.a> =
                    HashMap(3)
            _columnsSongArtistMap.put("songId", androidx.room.util.a(1, "songId", "TEXT", null, true, 1))
            _columnsSongArtistMap.put("artistId", androidx.room.util.a(2, "artistId", "TEXT", null, true, 1))
            _columnsSongArtistMap.put("position", androidx.room.util.a(0, "position", "INTEGER", null, true, 1))
            val _foreignKeysSongArtistMap: HashSet<androidx.room.util.b> =
                    HashSet(2)
            // Foreign key entries give the target table, the on-delete action, the on-update
            // action, the local columns and the referenced columns, matching ON DELETE CASCADE and
            // ON UPDATE NO ACTION in j().
            _foreignKeysSongArtistMap.add(androidx.room.util.b("song", "CASCADE",
                    "NO ACTION", Arrays.asList("songId"), Arrays.asList("id")))
            _foreignKeysSongArtistMap.add(androidx.room.util.b("artist", "CASCADE",
                    "NO ACTION", Arrays.asList("artistId"), Arrays.asList("id")))
            val _indicesSongArtistMap: HashSet<androidx.room.util.d> =
                    HashSet(2)
            _indicesSongArtistMap.add(androidx.room.util.d("index_song_artist_map_songId",
                    false, Arrays.asList("songId"), Arrays.asList("ASC")))
            _indicesSongArtistMap.add(androidx.room.util.d("index_song_artist_map_artistId",
                    false, Arrays.asList("artistId"), Arrays.asList("ASC")))
            val _infoSongArtistMap = androidx.room.util.e("song_artist_map",
                    _columnsSongArtistMap, _foreignKeysSongArtistMap,
                    _indicesSongArtistMap)
            val _existingSongArtistMap = androidx.room.util.e.a(db, "song_artist_map")
            if (_infoSongArtistMap != _existingSongArtistMap) {
                return androidx.navigation.f(
            "song_artist_map(com.gardavel.music.db.entities.SongArtistMap).\n"
                            + " Expected:\n" + _infoSongArtistMap + "\n"
                            + " Found:\n" + _existingSongArtistMap, false)
            }
            val _columnsSongAlbumMap: HashMap<String, androidx.room.util.a> =
                    HashMap(3)
            _columnsSongAlbumMap.put("songId", androidx.room.util.a(1, "songId", "TEXT", null, true, 1))
            _columnsSongAlbumMap.put("albumId", androidx.room.util.a(2, "albumId", "TEXT", null, true, 1))
            _columnsSongAlbumMap.put("index", androidx.room.util.a(0, "index", "INTEGER", null, true, 1))
            val _foreignKeysSongAlbumMap: HashSet<androidx.room.util.b> =
                    HashSet(2)
            _foreignKeysSongAlbumMap.add(androidx.room.util.b("song", "CASCADE",
                    "NO ACTION", Arrays.asList("songId"), Arrays.asList("id")))
            _foreignKeysSongAlbumMap.add(androidx.room.util.b("album", "CASCADE",
                    "NO ACTION", Arrays.asList("albumId"), Arrays.asList("id")))
            val _indicesSongAlbumMap: HashSet<androidx.room.util.d> =
                    HashSet(2)
            _indicesSongAlbumMap.add(androidx.room.util.d("index_song_album_map_songId", false,
                    Arrays.asList("songId"), Arrays.asList("ASC")))
            _indicesSongAlbumMap.add(androidx.room.util.d("index_song_album_map_albumId", false,
                    Arrays.asList("albumId"), Arrays.asList("ASC")))
            val _infoSongAlbumMap = androidx.room.util.e("song_album_map",
                    _columnsSongAlbumMap, _foreignKeysSongAlbumMap,
                    _indicesSongAlbumMap)
            val _existingSongAlbumMap = androidx.room.util.e.a(db, "song_album_map")
            if (_infoSongAlbumMap != _existingSongAlbumMap) {
                return androidx.navigation.f(
            "song_album_map(com.gardavel.music.db.entities.SongAlbumMap).\n"
                            + " Expected:\n" + _infoSongAlbumMap + "\n"
                            + " Found:\n" + _existingSongAlbumMap, false)
            }
            val _columnsAlbumArtistMap: HashMap<String, androidx.room.util.a> =
                    HashMap(3)
            _columnsAlbumArtistMap.put("albumId", androidx.room.util.a(1, "albumId", "TEXT", null, true, 1))
            _columnsAlbumArtistMap.put("artistId", androidx.room.util.a(2, "artistId", "TEXT", null, true, 1))
            _columnsAlbumArtistMap.put("order", androidx.room.util.a(0, "order", "INTEGER", null, true, 1))
            val _foreignKeysAlbumArtistMap: HashSet<androidx.room.util.b> =
                    HashSet(2)
            _foreignKeysAlbumArtistMap.add(androidx.room.util.b("album", "CASCADE",
                    "NO ACTION", Arrays.asList("albumId"), Arrays.asList("id")))
            _foreignKeysAlbumArtistMap.add(androidx.room.util.b("artist", "CASCADE",
                    "NO ACTION", Arrays.asList("artistId"), Arrays.asList("id")))
            val _indicesAlbumArtistMap: HashSet<androidx.room.util.d> =
                    HashSet(2)
            _indicesAlbumArtistMap.add(androidx.room.util.d("index_album_artist_map_albumId",
                    false, Arrays.asList("albumId"), Arrays.asList("ASC")))
            _indicesAlbumArtistMap.add(androidx.room.util.d("index_album_artist_map_artistId",
                    false, Arrays.asList("artistId"), Arrays.asList("ASC")))
            val _infoAlbumArtistMap = androidx.room.util.e("album_artist_map",
                    _columnsAlbumArtistMap, _foreignKeysAlbumArtistMap,
                    _indicesAlbumArtistMap)
            val _existingAlbumArtistMap = androidx.room.util.e.a(db, "album_artist_map")
            if (_infoAlbumArtistMap != _existingAlbumArtistMap) {
                return androidx.navigation.f(
            "album_artist_map(com.gardavel.music.db.entities.AlbumArtistMap).\n"
                            + " Expected:\n" + _infoAlbumArtistMap + "\n"
                            + " Found:\n" + _existingAlbumArtistMap, false)
            }
            val _columnsPlaylistSongMap: HashMap<String, androidx.room.util.a> =
                    HashMap(4)
            _columnsPlaylistSongMap.put("id", androidx.room.util.a(1, "id", "INTEGER", null, true, 1))
            _columnsPlaylistSongMap.put("playlistId", androidx.room.util.a(0, "playlistId", "TEXT", null, true, 1))
            _columnsPlaylistSongMap.put("songId", androidx.room.util.a(0, "songId", "TEXT", null, true, 1))
            _columnsPlaylistSongMap.put("position", androidx.room.util.a(0, "position", "INTEGER", null, true, 1))
            val _foreignKeysPlaylistSongMap: HashSet<androidx.room.util.b> =
                    HashSet(2)
            _foreignKeysPlaylistSongMap.add(androidx.room.util.b("playlist", "CASCADE",
                    "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id")))
            _foreignKeysPlaylistSongMap.add(androidx.room.util.b("song", "CASCADE",
                    "NO ACTION", Arrays.asList("songId"), Arrays.asList("id")))
            val _indicesPlaylistSongMap: HashSet<androidx.room.util.d> =
                    HashSet(2)
            _indicesPlaylistSongMap.add(androidx.room.util.d("index_playlist_song_map_playlistId",
                    false, Arrays.asList("playlistId"), Arrays.asList("ASC")))
            _indicesPlaylistSongMap.add(androidx.room.util.d("index_playlist_song_map_songId",
                    false, Arrays.asList("songId"), Arrays.asList("ASC")))
            val _infoPlaylistSongMap = androidx.room.util.e("playlist_song_map",
                    _columnsPlaylistSongMap, _foreignKeysPlaylistSongMap,
                    _indicesPlaylistSongMap)
            val _existingPlaylistSongMap = androidx.room.util.e.a(db, "playlist_song_map")
            if (_infoPlaylistSongMap != _existingPlaylistSongMap) {
                return androidx.navigation.f(
            "playlist_song_map(com.gardavel.music.db.entities.PlaylistSongMap).\n"
                            + " Expected:\n" + _infoPlaylistSongMap + "\n"
                            + " Found:\n" + _existingPlaylistSongMap, false)
            }
            val _columnsSearchHistory: HashMap<String, androidx.room.util.a> =
                    HashMap(2)
            _columnsSearchHistory.put("id", androidx.room.util.a(1, "id", "INTEGER", null, true, 1))
            _columnsSearchHistory.put("query", androidx.room.util.a(0, "query", "TEXT", null, true, 1))
            val _foreignKeysSearchHistory: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesSearchHistory: HashSet<androidx.room.util.d> =
                    HashSet(1)
            // true marks this index as unique, which matches the CREATE UNIQUE INDEX on
            // search_history.query in j().
            _indicesSearchHistory.add(androidx.room.util.d("index_search_history_query", true,
                    Arrays.asList("query"), Arrays.asList("ASC")))
            val _infoSearchHistory = androidx.room.util.e("search_history",
                    _columnsSearchHistory, _foreignKeysSearchHistory,
                    _indicesSearchHistory)
            val _existingSearchHistory = androidx.room.util.e.a(db, "search_history")
            if (_infoSearchHistory != _existingSearchHistory) {
                return androidx.navigation.f(
            "search_history(com.gardavel.music.db.entities.SearchHistory).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory, false)
            }
            val _columnsFormat: HashMap<String, androidx.room.util.a> =
                    HashMap(8)
            _columnsFormat.put("id", androidx.room.util.a(1, "id", "TEXT", null, true, 1))
            _columnsFormat.put("itag", androidx.room.util.a(0, "itag", "INTEGER", null, true, 1))
            _columnsFormat.put("mimeType", androidx.room.util.a(0, "mimeType", "TEXT", null, true, 1))
            _columnsFormat.put("codecs", androidx.room.util.a(0, "codecs", "TEXT", null, true, 1))
            _columnsFormat.put("bitrate", androidx.room.util.a(0, "bitrate", "INTEGER", null, true, 1))
            _columnsFormat.put("sampleRate", androidx.room.util.a(0, "sampleRate", "INTEGER", null, false, 1))
            _columnsFormat.put("contentLength", androidx.room.util.a(0, "contentLength", "INTEGER", null, true, 1))
            _columnsFormat.put("loudnessDb", androidx.room.util.a(0, "loudnessDb", "REAL", null, false, 1))
            val _foreignKeysFormat: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesFormat: HashSet<androidx.room.util.d> =
                    HashSet(0)
            val _infoFormat = androidx.room.util.e("format", _columnsFormat,
                    _foreignKeysFormat, _indicesFormat)
            val _existingFormat = androidx.room.util.e.a(db, "format")
            if (_infoFormat != _existingFormat) {
                return androidx.navigation.f(
            "format(com.gardavel.music.db.entities.FormatEntity).\n"
                            + " Expected:\n" + _infoFormat + "\n"
                            + " Found:\n" + _existingFormat, false)
            }
            val _columnsLyrics: HashMap<String, androidx.room.util.a> =
                    HashMap(2)
            _columnsLyrics.put("id", androidx.room.util.a(1, "id", "TEXT", null, true, 1))
            _columnsLyrics.put("lyrics", androidx.room.util.a(0, "lyrics", "TEXT", null, true, 1))
            val _foreignKeysLyrics: HashSet<androidx.room.util.b> =
                    HashSet(0)
            val _indicesLyrics: HashSet<androidx.room.util.d> =
                    HashSet(0)
            val _infoLyrics = androidx.room.util.e("lyrics", _columnsLyrics,
                    _foreignKeysLyrics, _indicesLyrics)
            val _existingLyrics = androidx.room.util.e.a(db, "lyrics")
            if (_infoLyrics != _existingLyrics) {
                return androidx.navigation.f(
            "lyrics(com.gardavel.music.db.entities.LyricsEntity).\n"
                            + " Expected:\n" + _infoLyrics + "\n"
                            + " Found:\n" + _existingLyrics, false)
            }
            val _columnsEvent: HashMap<String, androidx.room.util.a> =
                    HashMap(4)
            _columnsEvent.put("id", androidx.room.util.a(1, "id", "INTEGER", null, true, 1))
            _columnsEvent.put("songId", androidx.room.util.a(0, "songId", "TEXT", null, true, 1))
            _columnsEvent.put("timestamp", androidx.room.util.a(0, "timestamp", "INTEGER", null, true, 1))
            _columnsEvent.put("playTime", androidx.room.util.a(0, "playTime", "INTEGER", null, true, 1))
            val _foreignKeysEvent: HashSet<androidx.room.util.b> =
                    HashSet(1)
            _foreignKeysEvent.add(androidx.room.util.b("song", "CASCADE", "NO ACTION",
                    Arrays.asList("songId"), Arrays.asList("id")))
            val _indicesEvent: HashSet<androidx.room.util.d> =
                    HashSet(1)
            _indicesEvent.add(androidx.room.util.d("index_event_songId", false, Arrays.asList("songId"),
                    Arrays.asList("ASC")))
            val _infoEvent = androidx.room.util.e("event", _columnsEvent,
                    _foreignKeysEvent, _indicesEvent)
            val _existingEvent = androidx.room.util.e.a(db, "event")
            if (_infoEvent != _existingEvent) {
                return androidx.navigation.f("event(com.gardavel.music.db.entities.Event).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent, false)
            }
            val _columnsRelatedSongMap: HashMap<String, androidx.room.util.a> =
                    HashMap(3)
            _columnsRelatedSongMap.put("id", androidx.room.util.a(1, "id", "INTEGER", null, true, 1))
            _columnsRelatedSongMap.put("songId", androidx.room.util.a(0, "songId", "TEXT", null, true, 1))
            _columnsRelatedSongMap.put("relatedSongId", androidx.room.util.a(0, "relatedSongId", "TEXT", null, true, 1))
            val _foreignKeysRelatedSongMap: HashSet<androidx.room.util.b> =
                    HashSet(2)
            _foreignKeysRelatedSongMap.add(androidx.room.util.b("song", "CASCADE",
                    "NO ACTION", Arrays.asList("songId"), Arrays.asList("id")))
            _foreignKeysRelatedSongMap.add(androidx.room.util.b("song", "CASCADE",
                    "NO ACTION", Arrays.asList("relatedSongId"), Arrays.asList("id")))
            val _indicesRelatedSongMap: HashSet<androidx.room.util.d> =
                    HashSet(2)
            _indicesRelatedSongMap.add(androidx.room.util.d("index_related_song_map_songId", false,
                    Arrays.asList("songId"), Arrays.asList("ASC")))
            _indicesRelatedSongMap.add(androidx.room.util.d("index_related_song_map_relatedSongId", false,
                    Arrays.asList("relatedSongId"), Arrays.asList("ASC")))
            val _infoRelatedSongMap = androidx.room.util.e("related_song_map",
                    _columnsRelatedSongMap, _foreignKeysRelatedSongMap,
                    _indicesRelatedSongMap)
            val _existingRelatedSongMap = androidx.room.util.e.a(db, "related_song_map")
            if (_infoRelatedSongMap != _existingRelatedSongMap) {
                return androidx.navigation.f(
            "related_song_map(com.gardavel.music.db.entities.RelatedSongMap).\n"
                            + " Expected:\n" + _infoRelatedSongMap + "\n"
                            + " Found:\n" + _existingRelatedSongMap, false)
            }
            // Views are checked by name and SQL text, and this SQL repeats the CREATE VIEW
            // statement in j(), so the two must stay identical.
            val _viewSortedSongArtistMap = androidx.room.util.f("sorted_song_artist_map",
            "CREATE VIEW `sorted_song_artist_map` AS SELECT * FROM song_artist_map ORDER BY position")
            val _existingSortedSongArtistMap = androidx.room.util.f.a(db,
                    "sorted_song_artist_map")
            if (_viewSortedSongArtistMap != _existingSortedSongArtistMap) {
            return androidx.navigation.f(
            "sorted_song_artist_map(com.gardavel.music.db.entities.SortedSongArtistMap).\n"
                        + " Expected:\n" + _viewSortedSongArtistMap + "\n"
                        + " Found:\n" + _existingSortedSongArtistMap, false)
            }
            val _viewSortedSongAlbumMap = androidx.room.util.f("sorted_song_album_map",
            "CREATE VIEW `sorted_song_album_map` AS SELECT * FROM song_album_map ORDER BY `index`")
            val _existingSortedSongAlbumMap = androidx.room.util.f.a(db, "sorted_song_album_map")
            if (_viewSortedSongAlbumMap != _existingSortedSongAlbumMap) {
            return androidx.navigation.f(
            "sorted_song_album_map(com.gardavel.music.db.entities.SortedSongAlbumMap).\n"
                        + " Expected:\n" + _viewSortedSongAlbumMap + "\n"
                        + " Found:\n" + _existingSortedSongAlbumMap, false)
            }
            val _viewPlaylistSongMapPreview = androidx.room.util.f("playlist_song_map_preview",
            "CREATE VIEW `playlist_song_map_preview` AS SELECT * FROM playlist_song_map WHERE position <= 3 ORDER BY position")
            val _existingPlaylistSongMapPreview = androidx.room.util.f.a(db,
                    "playlist_song_map_preview")
            if (_viewPlaylistSongMapPreview != _existingPlaylistSongMapPreview) {
                return androidx.navigation.f(
            "playlist_song_map_preview(com.gardavel.music.db.entities.PlaylistSongMapPreview).\n"
                            + " Expected:\n" + _viewPlaylistSongMapPreview + "\n"
                            + " Found:\n" + _existingPlaylistSongMapPreview, false)
            }
            // Reached only when every table and view matched.
            return androidx.navigation.f(null, true)
        }

        /**
         * Creates the whole schema that o() checks, passing the statements to bc.w four at a time
         * and the last three to db.k one by one. Tables and indices use IF NOT EXISTS and can run
         * again safely, but the views are created without it, so this expects a database where
         * those views do not exist yet.
         */
        @JvmStatic
        fun j(db: androidx.sqlite.db.framework.c) {
            // Tables without a composite key declare a single PRIMARY KEY; the map tables below
            // use a two-column key, or an AUTOINCREMENT id, as o() expects.
            bc.w(db, "CREATE TABLE IF NOT EXISTS `song` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT, `albumId` TEXT, `albumName` TEXT, `liked` INTEGER NOT NULL, `totalPlayTime` INTEGER NOT NULL, `inLibrary` INTEGER, PRIMARY KEY(`id`))",
                    "CREATE INDEX IF NOT EXISTS `index_song_albumId` ON `song` (`albumId`)",
                    "CREATE TABLE IF NOT EXISTS `artist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnailUrl` TEXT, `lastUpdateTime` INTEGER NOT NULL, `bookmarkedAt` INTEGER, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `album` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `year` INTEGER, `thumbnailUrl` TEXT, `themeColor` INTEGER, `songCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `bookmarkedAt` INTEGER, PRIMARY KEY(`id`))")
            bc.w(db, "CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `browseId` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `song_artist_map` (`songId` TEXT NOT NULL, `artistId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`songId`, `artistId`), FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE INDEX IF NOT EXISTS `index_song_artist_map_songId` ON `song_artist_map` (`songId`)",
                    "CREATE INDEX IF NOT EXISTS `index_song_artist_map_artistId` ON `song_artist_map` (`artistId`)")
            bc.w(db, "CREATE TABLE IF NOT EXISTS `song_album_map` (`songId` TEXT NOT NULL, `albumId` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`songId`, `albumId`), FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE INDEX IF NOT EXISTS `index_song_album_map_songId` ON `song_album_map` (`songId`)",
                    "CREATE INDEX IF NOT EXISTS `index_song_album_map_albumId` ON `song_album_map` (`albumId`)",
                    "CREATE TABLE IF NOT EXISTS `album_artist_map` (`albumId` TEXT NOT NULL, `artistId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `artistId`), FOREIGN KEY(`albumId`) REFERENCES `album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            bc.w(db, "CREATE INDEX IF NOT EXISTS `index_album_artist_map_albumId` ON `album_artist_map` (`albumId`)",
                    "CREATE INDEX IF NOT EXISTS `index_album_artist_map_artistId` ON `album_artist_map` (`artistId`)",
                    "CREATE TABLE IF NOT EXISTS `playlist_song_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` TEXT NOT NULL, `songId` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE INDEX IF NOT EXISTS `index_playlist_song_map_playlistId` ON `playlist_song_map` (`playlistId`)")
            bc.w(db, "CREATE INDEX IF NOT EXISTS `index_playlist_song_map_songId` ON `playlist_song_map` (`songId`)",
                    "CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_query` ON `search_history` (`query`)",
                    "CREATE TABLE IF NOT EXISTS `format` (`id` TEXT NOT NULL, `itag` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `codecs` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `sampleRate` INTEGER, `contentLength` INTEGER NOT NULL, `loudnessDb` REAL, PRIMARY KEY(`id`))")
            bc.w(db, "CREATE TABLE IF NOT EXISTS `lyrics` (`id` TEXT NOT NULL, `lyrics` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE INDEX IF NOT EXISTS `index_event_songId` ON `event` (`songId`)",
                    "CREATE TABLE IF NOT EXISTS `related_song_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `relatedSongId` TEXT NOT NULL, FOREIGN KEY(`songId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`relatedSongId`) REFERENCES `song`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            bc.w(db, "CREATE INDEX IF NOT EXISTS `index_related_song_map_songId` ON `related_song_map` (`songId`)",
                    "CREATE INDEX IF NOT EXISTS `index_related_song_map_relatedSongId` ON `related_song_map` (`relatedSongId`)",
                    "CREATE VIEW `sorted_song_artist_map` AS SELECT * FROM song_artist_map ORDER BY position",
                    "CREATE VIEW `sorted_song_album_map` AS SELECT * FROM song_album_map ORDER BY `index`")
            // Like the two views before it, this one is created without IF NOT EXISTS.
            db.k("CREATE VIEW `playlist_song_map_preview` AS SELECT * FROM playlist_song_map WHERE position <= 3 ORDER BY position")
            // Creates the one-row bookkeeping table that the next statement writes.
            db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE means that running this again replaces the row with the same id
            // instead of adding a second row.
            db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8db3d5731dbcc716a90427d4dde63c66')")
        }

    }
}
