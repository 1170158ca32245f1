/*
 * Packs many small zero-argument lambdas into one class: the constructor keeps a captured value
 * and an integer selector, and invoke() casts the captured value to the type that selector expects
 * and returns something derived from it. Selector 0 checks a file extension and returns an
 * absolute okio path, and the other numbered branches build helpers, filter lists, compile
 * statements or build serial descriptors. The fallback branch walks resources from the captured
 * object's b_5, pairing file directories with c_10 and, for jar manifest URLs, building a
 * zip-backed entry from readEntries. readEntries locates the zip's central directory through a
 * file handle and collects its accepted entries.
 */
package androidx.datastore.preferences.core

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.collection.J
import androidx.compose.runtime.az
import androidx.lifecycle.P
import androidx.lifecycle.ac
import androidx.navigation.E
import androidx.room.u
import com.gardavel.music.ui.utils.ContextUtils
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Enumeration
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.af
import okio.A
import okio.F
import okio.U

/**
 * The type of g_3 must match what the branch chosen by f_3 casts it to; a mismatch only shows up
 * as a ClassCastException when invoke runs.
 */
class d(@JvmField val g_3: Any?, @JvmField val f_3: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Selectors 0 through 14 each have their own branch, and every other value, negatives
        // included, falls to the else branch.
        when (f_3) {
            0 -> {
                val file: File = (g_3 as androidx.datastore.preferences.b).invoke() as File
                val extension = file.extension
                // Only the exact extension preferences_pb passes, so a file named settings.pb
                // throws here with its name in the message.
                if (extension != "preferences_pb") {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
                // Using absoluteFile means the returned path does not depend on the working
                // directory.
                return with(okio.Path.Companion) { file.absoluteFile.toOkioPath() }
            }
            1 -> {
                val owner: ac = g_3 as ac
                return P.i(owner)
            }
            2 -> {
                // The cast only checks the captured type, because the new object is built without
                // it.
                g_3 as E
                return androidx.navigation.F()
            }
            3 -> {
                val context: Context = g_3 as Context
                return ContextUtils.fromContext(context)
            }
            4 -> {
                val entries: List<*> = (g_3 as az<*>).value as List<*>
                val arrayList = ArrayList<Any?>()
                for (obj in entries) {
                    // Kept entries stay in their original order, and any element that is not a k
                    // throws on the cast.
                    if ((obj as androidx.navigation.k).g.f == "composable") {
                        arrayList.add(obj)
                    }
                }
                return arrayList
            }
            5 -> {
                val uVar: u = g_3 as u
                val str: String = uVar.b()
                // The SQL text is fetched from uVar.b() on every call and compiled on a_4.
                return uVar.a_4.compileStatement(str)
            }
            6 -> {
                val hVar = g_3 as androidx.sqlite.db.framework.h
                val obj = androidx.sqlite.db.framework.d(null)
                obj.a = null
                val helper: SQLiteOpenHelper = androidx.sqlite.db.framework.g(hVar.f, hVar.g, obj, hVar.h, false)
                // Write-ahead logging follows hVar.j and is set before the helper is returned.
                helper.setWriteAheadLoggingEnabled(hVar.j)
                return helper
            }
            7 -> {
                val painterOwner = g_3 as com.google.accompanist.drawablepainter.c
                return com.google.accompanist.drawablepainter.b(painterOwner)
            }
            8 -> {
                val array: Array<Any?> = g_3 as Array<Any?>
                // The iterator walks the captured array itself, so changes to that array show
                // through it.
                return array.iterator()
            }
            9 -> {
                // The captured value is returned unchanged.
                return g_3
            }
            10 -> {
                val serializer = g_3 as kotlinx.serialization.e
                val descriptor = kotlin.coroutines.intrinsics.d.c(
                    "kotlinx.serialization.d",
                    kotlinx.serialization.descriptors.c.b,
                    arrayOf<kotlinx.serialization.descriptors.g>(),
                    J(serializer, 13)
                )
                return kotlinx.serialization.descriptors.b(descriptor, serializer.a)
            }
            11 -> {
                val gVar = g_3 as kotlinx.serialization.g
                return kotlin.coroutines.intrinsics.d.c(
                    "com.gardavel.innertube.models.l",
                    kotlinx.serialization.descriptors.c.c,
                    arrayOf<kotlinx.serialization.descriptors.g>(),
                    kotlinx.serialization.f(gVar, 1)
                )
            }
            12 -> {
                val arrayList = g_3 as ArrayList<*>
                // Only the first element is used, so an empty list throws
                // IndexOutOfBoundsException.
                return (arrayList.get(0) as kotlin.reflect.o).c()
            }
            13 -> {
                val hVar = g_3 as kotlinx.serialization.descriptors.h
                return af.e(hVar, hVar.k)
            }
            14 -> {
                val serializer = g_3 as kotlinx.serialization.internal.ac
                return kotlin.coroutines.intrinsics.d.c(
                    "kotlin.z",
                    kotlinx.serialization.descriptors.k.e,
                    arrayOf<kotlinx.serialization.descriptors.g>(),
                    J(serializer, 15)
                )
            }
            else -> {
                val fVar = g_3 as okio.internal.f
                val enumeration: Enumeration<URL> = fVar.b_5.getResources("")
                val arrayList = ArrayList<Any?>()
                while (enumeration.hasMoreElements()) {
                    val url: URL = enumeration.nextElement()
                    // Only URLs with the file protocol are kept, each paired with c_10; every
                    // other protocol gives null and is skipped.
                    val pair: Pair<Any?, F>? = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fVar.c_10, com.google.material.color.dynamiccolor.g.k(File(url.toURI())))
                    }
                    if (pair != null) {
                        arrayList.add(pair)
                    }
                }
                val enumeration2: Enumeration<URL> = fVar.b_5.getResources("META-INF/MANIFEST.MF")
                val arrayList2 = ArrayList<Any?>()
                while (enumeration2.hasMoreElements()) {
                    val url2: URL = enumeration2.nextElement()
                    val urlString = url2.toString()
                    // Only URLs starting with jar:file: are used, and the rest are dropped.
                    val pair2: Pair<Any?, F>? = if (!kotlin.text.r.Z(urlString, "jar:file:", false)) {
                        null
                    } else {
                        val jarEnd: Int = kotlin.text.k.aq(urlString, 6, "!")
                        if (jarEnd != -1) {
                            // Cutting from index 4 removes the jar: prefix. For
                            // jar:file:/a/b.jar!/META-INF/MANIFEST.MF, the ! sits at 17, so the
                            // substring is file:/a/b.jar, which URI.create turns into a file URI.
                            val substring: String = urlString.substring(4, jarEnd)
                            val zipPath: F = com.google.material.color.dynamiccolor.g.k(File(URI.create(substring)))
                            // readEntries closes the handle it receives once it has finished
                            // reading.
                            val readEntries = readEntries(fVar.c_10.k(zipPath))
                            Pair(
                                U(
                                    zipPath,
                                    fVar.c_10,
                                    okio.internal.b.b(readEntries)
                                ),
                                okio.internal.f.e
                            )
                        } else {
                            null
                        }
                    }
                    if (pair2 != null) {
                        arrayList2.add(pair2)
                    }
                }
                return kotlin.collections.r.br(arrayList, arrayList2)
            }
        }
    }

    // Reads the central directory of the zip file behind the handle, keeping only accepted entries.
    private fun readEntries(fileHandle: A): ArrayList<okio.internal.g> {
        // use closes the handle on a normal return and also when any IOException below propagates.
        fileHandle.use {
            // The scan starts at the last offset where a 22-byte record could begin, which is 78
            // for a 100-byte file; a file shorter than 22 bytes throws at once.
            var scanOffset = fileHandle.f() - 22
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=${fileHandle.f()}")
            }
            // The scan moves back at most 65536 bytes and never goes below 0. A start of 78 gives
            // a stop of 0, and a start of 100000 gives 34464.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            var record: okio.internal.d
            var commentByteCount: Int
            // Scan backwards for the end of central directory record.
            while (true) {
                // Each step opens a new source at the current offset, and the finally block closes
                // it, including on the break.
                val source = okio.b.c(fileHandle.q(scanOffset))
                try {
                    if (source.f() == 101010256) {
                        // Masking with 0xffff keeps each field in the non-negative range 0..65535.
                        val diskNumber = source.z().toInt() and 0xffff
                        val diskWithCentralDir = source.z().toInt() and 0xffff
                        val entryCount = (source.z().toInt() and 0xffff).toLong()
                        val totalEntryCount = (source.z().toInt() and 0xffff).toLong()
                        // Archives spread over several disks are rejected, so both disk fields
                        // must be 0 and the two entry counts must be equal.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        source.m(4L)
                        // The 0xffffffffL mask reads the offset as unsigned, so a value above
                        // Int.MAX_VALUE stays positive.
                        val centralDirectoryOffset = source.f().toLong() and 0xffffffffL
                        commentByteCount = source.z().toInt() and 0xffff
                        record = okio.internal.d(entryCount, centralDirectoryOffset, commentByteCount)
                        source.K(commentByteCount.toLong())
                        break
                    }
                } finally {
                    source.close()
                }
                // The scan moves back one byte at a time and fails once it passes stopOffset.
                scanOffset--
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A zip64 locator, if present, replaces the record.
            val zip64LocatorOffset = scanOffset - 20
            if (zip64LocatorOffset > 0L) {
                okio.b.c(fileHandle.q(zip64LocatorOffset)).use { zip64LocatorSource ->
                    if (zip64LocatorSource.f() == 117853008) {
                        val diskWithCentralDir = zip64LocatorSource.f()
                        val zip64RecordOffset = zip64LocatorSource.q()
                        // The first field read must be 0 and the third must be 1, otherwise the
                        // archive is treated as spanned.
                        if (zip64LocatorSource.f() != 1 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        okio.b.c(fileHandle.q(zip64RecordOffset)).use { zip64Source ->
                            val signature = zip64Source.f()
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected " + okio.internal.b.c(101075792) +
                                        " but was " + okio.internal.b.c(signature)
                                )
                            }
                            zip64Source.m(12L)
                            val diskNumber = zip64Source.f()
                            val diskWithCentralDirStart = zip64Source.f()
                            val entryCount = zip64Source.q()
                            if (entryCount != zip64Source.q() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            zip64Source.m(8L)
                            val centralDirectoryOffset = zip64Source.q()
                            // The count and offset come from the zip64 record, while the comment
                            // length is kept from the earlier record.
                            record = okio.internal.d(entryCount, centralDirectoryOffset, commentByteCount)
                        }
                    }
                }
            }

            val centralDirectoryOffset = record.b
            val arrayList = ArrayList<okio.internal.g>()
            okio.b.c(fileHandle.q(centralDirectoryOffset)).use { source ->
                val entryCount = record.a
                var index = 0L
                while (index < entryCount) {
                    val entry = okio.internal.b.d(source)
                    // An entry whose local header offset is not below the central directory's
                    // offset is rejected.
                    if (entry.g >= centralDirectoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Entries that g.d rejects are still read, so the source keeps moving past
                    // them; they are just not collected.
                    if (com.google.material.color.dynamiccolor.g.d(entry.a)) {
                        arrayList.add(entry)
                    }
                    index++
                }
            }
            return arrayList
        }
    }
}
