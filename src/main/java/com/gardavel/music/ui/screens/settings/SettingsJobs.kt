package com.gardavel.music.ui.screens.settings

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.cache.SimpleCache
import coil.disk.DiskCache
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation

/** Empties the player's song cache, then says so. */
class PlayerCacheJob(private val cache: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playerCache = cache as SimpleCache
        playerCache.keys.toList().forEach { playerCache.removeResource(it) }
    }
}

/** Empties the image loader's disk cache. */
class ImageCacheJob(private val diskCache: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (diskCache as DiskCache).clear()
}

/** The backup file: the database's files in one zip; restoring puts them back. */
object BackupRestore {
    private const val DATABASE = "music.db"

    private fun files(context: Context): List<File> {
        val database = context.getDatabasePath(DATABASE)
        return listOf(database, File(database.path + "-wal"), File(database.path + "-shm"))
    }

    fun backup(context: Context, uri: Uri) {
        ZipOutputStream(context.contentResolver.openOutputStream(uri)!!.buffered()).use { zip ->
            files(context).filter { it.exists() }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    fun restore(context: Context, uri: Uri) {
        val targets = files(context).associateBy { it.name }
        ZipInputStream(context.contentResolver.openInputStream(uri)!!.buffered()).use { zip ->
            generateSequence { zip.nextEntry }.filter { it.name in targets }.forEachIndexed { index, entry ->
                // The backup's first file removes all the old ones, so no stale WAL stays behind and
                // the open database keeps its own files instead of writing into the restored ones.
                if (index == 0) targets.values.forEach { it.delete() }
                targets.getValue(entry.name).outputStream().use { zip.copyTo(it) }
            }
        }
    }
}
