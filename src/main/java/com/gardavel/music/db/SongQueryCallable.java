/*
 * Runs one prepared Room query on the DAO's database and turns the cursor rows into entity
 * objects, with the row mapping chosen by the integer queryId fixed at construction. call()
 * switches on that id; some branches map inline and others hand off to private helpers, and any id
 * outside 0 to 28 falls to an Artist-summary mapping. The song-style paths make two passes over
 * one cursor inside a database transaction. The first pass registers each row's id as a key in
 * collections handed to the DAO, and the second builds Song objects and attaches whatever those
 * collections then hold for that id. Cursors and transactions are closed in finally blocks, and
 * the query itself is released only from finalize().
 */
package com.gardavel.music.db;

import android.database.Cursor;

import com.gardavel.music.db.entities.Album;
import com.gardavel.music.db.entities.AlbumEntity;
import com.gardavel.music.db.entities.Artist;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.FormatEntity;
import com.gardavel.music.db.entities.LyricsEntity;
import com.gardavel.music.db.entities.PlaylistSong;
import com.gardavel.music.db.entities.PlaylistSongMap;
import com.gardavel.music.db.entities.Song;
import com.gardavel.music.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.reflect.x;
import org.slf4j.helpers.d;

/** Runs one of the DAO's prepared queries, selected by {@link #queryId}, and maps the rows to entities. */
public final class SongQueryCallable implements Callable {
  /**
   * Selects the branch in call() and is read again in finalize(). Ids 0 to 28 each have a case.
   * Any other int, negative values included, takes the default branch, which builds Artist
   * summaries. The field is final, so one instance always maps its rows the same way.
   */
  public final int queryId;
  /**
   * Source of the RoomDatabase, through its database field, for every branch. The song, album and
   * playlist paths also call setSongGroups, setSongAlbums, setSongEntries or fetchAlbumLists on it
   * between their two cursor passes.
   */
  public final MusicDao dao;
  /**
   * The prepared statement that every branch executes. call() never releases it, so the same
   * instance can run call() more than once; the only release is in finalize().
   */
  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Stores the arguments without checks. A null dao or query is not caught here and only shows up
   * when call() dereferences it. The argument order differs from the field order: dao and query
   * come first and queryId comes last.
   */
  public SongQueryCallable(MusicDao dao, androidx.room.RoomSQLiteQuery query, int queryId) {
    this.queryId = queryId;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs the query selected by the query ID.
   *
   * @return The result of the query (type varies by query ID)
   */
  @Override
  public final Object call() {
    // Each case either returns or throws, so control never falls from one case into the next even
    // though no case ends in break. Cases 0 to 4 carry the song mapping inline, cases 8 and 23 are
    // inline single-row reads, and the other numbered cases delegate to private helpers.
    switch (this.queryId) {
      case 0: {
        // Songs with their artists and albums
        final MusicDao $this = this.dao;
        // The caller sees only Object, so the concrete type (list of Song, Integer, single entity
        // or null) depends entirely on which case ran; callers must cast according to the id they
        // passed.
        final androidx.room.RoomDatabase _db = $this.database;
        // The transaction is opened before the cursor so that the first pass, the DAO relation
        // calls and the second pass all run inside one transaction. endTransaction in the outer
        // finally runs whether or not mapping succeeded.
        _db.beginTransaction();
        try {
          // The last argument is true here and in every path that later rewinds and rereads the
          // cursor. The single-pass paths (count, lyrics, format and summaries) pass false.
          final Cursor _cursor = d.G(_db, this.query, true);
          try {
            // These nine ints are obtained once, before either pass, and reused for every row of
            // both loops. They are tied to the column names given here, so a statement returning
            // differently named columns breaks the mapping rather than silently reordering fields.
            final int _cursorIndexOfId = x.H(_cursor, "id");
            final int _cursorIndexOfTitle = x.H(_cursor, "title");
            final int _cursorIndexOfDuration = x.H(_cursor, "duration");
            final int _cursorIndexOfThumbnailUrl = x.H(_cursor, "thumbnailUrl");
            final int _cursorIndexOfAlbumId = x.H(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = x.H(_cursor, "albumName");
            final int _cursorIndexOfLiked = x.H(_cursor, "liked");
            final int _cursorIndexOfTotalPlayTime = x.H(_cursor, "totalPlayTime");
            final int _cursorIndexOfInLibrary = x.H(_cursor, "inLibrary");
            // The two collections are keyed by the song id string. They are the only state shared
            // between the first pass, the DAO calls and the second pass, and they live only for
            // this one call.
            final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
            final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
            // First pass. Each row's id is registered once. For rows with ids a, b, a, the artist
            // collection ends with two keys, each holding its own empty list, and the second a
            // finds its key present and keeps the list made for the first. The album collection
            // likewise gets keys a and b, both mapped to null.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // The containsKey guard stops a repeated id from replacing a list already stored
              // under that key, so every row with the same id later receives the same list
              // instance.
              if (!_collectionArtists.containsKey(_tmpKey)) {
                _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
              }
              // Putting null again under an id already present still leaves one key, so repeated
              // ids do not grow the album collection.
              _collectionAlbum.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewinds to before the first row. Without this, the second while loop would begin
            // past the last row and return an empty list even when rows exist.
            _cursor.moveToPosition(-1);
            // The DAO gets the collections after every id is registered and before any Song is
            // built. Whatever it stores under those keys is what the second pass attaches. Moving
            // these calls after the second loop would leave every Song with the empty list and
            // null album from the first pass.
            $this.setSongGroups(_collectionArtists);
            $this.setSongAlbums(_collectionAlbum);
            // The capacity is the row count, and one Song is added per row. For n rows the result
            // has n entries, including rows that repeat an id.
            final ArrayList<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              // Nullable text columns are tested with isNull first so that a SQL NULL becomes Java
              // null. id and title are read directly, with no such test.
              final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
              final String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
              final String _tmpAlbumName = _cursor.isNull(_cursorIndexOfAlbumName) ? null : _cursor.getString(_cursorIndexOfAlbumName);
              // The stored integer becomes a boolean by comparison with zero: 0 gives false, and
              // any other value, such as 1 or 5, gives true.
              final boolean _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
              final long _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
              // inLibrary is read as a boxed Long so that a NULL can pass through to
              // Converters.fromTimestamp. The resulting LocalDateTime goes into SongEntity without
              // a null check, unlike lastUpdateTime in the summary paths.
              final Long _tmpInLibraryValue = _cursor.isNull(_cursorIndexOfInLibrary) ? null : _cursor.getLong(_cursorIndexOfInLibrary);
              final LocalDateTime _tmpInLibrary = Converters.fromTimestamp(_tmpInLibraryValue);
              final SongEntity _tmpSong = new SongEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpThumbnailUrl,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
              // The lookup key is the id re-read from the current row, so two rows with the same
              // id share one list object rather than receiving copies.
              final ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_cursor.getString(_cursorIndexOfId));
              final AlbumEntity _tmpAlbum = _collectionAlbum.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum));
            }
            // Marked successful only after every row has been mapped. An exception in either pass
            // skips this line, and the outer finally then ends the transaction without it being
            // marked successful.
            _db.setTransactionSuccessful();
            return _result;
          } finally {
            // This inner finally runs before the outer one, so the cursor is always closed before
            // the transaction ends, on both the normal and the exceptional path.
            _cursor.close();
          }
        } finally {
          _db.endTransaction();
        }
      }
      // Same mapping as case 0, applied to the statement built for id 1. Any difference in what
      // the caller gets comes from the statement itself, not from this code.
      case 1: {
        // Songs with their artists and albums
        final MusicDao $this = this.dao;
        final androidx.room.RoomDatabase _db = $this.database;
        _db.beginTransaction();
        try {
          // The flag is true here, as in case 0, because this branch also rewinds and reads the
          // cursor a second time.
          final Cursor _cursor = d.G(_db, this.query, true);
          try {
            final int _cursorIndexOfId = x.H(_cursor, "id");
            final int _cursorIndexOfTitle = x.H(_cursor, "title");
            final int _cursorIndexOfDuration = x.H(_cursor, "duration");
            final int _cursorIndexOfThumbnailUrl = x.H(_cursor, "thumbnailUrl");
            final int _cursorIndexOfAlbumId = x.H(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = x.H(_cursor, "albumName");
            final int _cursorIndexOfLiked = x.H(_cursor, "liked");
            final int _cursorIndexOfTotalPlayTime = x.H(_cursor, "totalPlayTime");
            final int _cursorIndexOfInLibrary = x.H(_cursor, "inLibrary");
            final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
            final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
            // The first pass only collects keys; it reads no column besides id.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionArtists.containsKey(_tmpKey)) {
                _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
              }
              _collectionAlbum.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Without the rewind, the second loop would see no rows, since the first loop left the
            // cursor after the last one.
            _cursor.moveToPosition(-1);
            $this.setSongGroups(_collectionArtists);
            $this.setSongAlbums(_collectionAlbum);
            // The result is an empty list, not null, when the cursor has no rows, because the loop
            // below then adds nothing.
            final ArrayList<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
              final String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
              final String _tmpAlbumName = _cursor.isNull(_cursorIndexOfAlbumName) ? null : _cursor.getString(_cursorIndexOfAlbumName);
              final boolean _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
              final long _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
              final Long _tmpInLibraryValue = _cursor.isNull(_cursorIndexOfInLibrary) ? null : _cursor.getLong(_cursorIndexOfInLibrary);
              final LocalDateTime _tmpInLibrary = Converters.fromTimestamp(_tmpInLibraryValue);
              final SongEntity _tmpSong = new SongEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpThumbnailUrl,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
              final ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_cursor.getString(_cursorIndexOfId));
              final AlbumEntity _tmpAlbum = _collectionAlbum.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum));
            }
            // Reached only after the loop has finished without an exception; the transaction is
            // then marked successful before the list is returned.
            _db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          _db.endTransaction();
        }
      }
      // Same mapping again, for id 2. Rows keep the cursor's order, because they are appended as
      // read and never sorted here.
      case 2: {
        // Songs with their artists and albums
        final MusicDao $this = this.dao;
        final androidx.room.RoomDatabase _db = $this.database;
        _db.beginTransaction();
        try {
          // Opened inside the transaction begun just above, so the cursor and the DAO calls below
          // run under that transaction.
          final Cursor _cursor = d.G(_db, this.query, true);
          try {
            final int _cursorIndexOfId = x.H(_cursor, "id");
            final int _cursorIndexOfTitle = x.H(_cursor, "title");
            final int _cursorIndexOfDuration = x.H(_cursor, "duration");
            final int _cursorIndexOfThumbnailUrl = x.H(_cursor, "thumbnailUrl");
            final int _cursorIndexOfAlbumId = x.H(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = x.H(_cursor, "albumName");
            final int _cursorIndexOfLiked = x.H(_cursor, "liked");
            final int _cursorIndexOfTotalPlayTime = x.H(_cursor, "totalPlayTime");
            final int _cursorIndexOfInLibrary = x.H(_cursor, "inLibrary");
            final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
            final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionArtists.containsKey(_tmpKey)) {
                _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
              }
              _collectionAlbum.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // The rewind is what makes the two-pass scheme work on one cursor instead of running
            // the statement twice.
            _cursor.moveToPosition(-1);
            $this.setSongGroups(_collectionArtists);
            $this.setSongAlbums(_collectionAlbum);
            // One Song per cursor row; rows sharing an id share their artist list and album value.
            final ArrayList<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
              final String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
              final String _tmpAlbumName = _cursor.isNull(_cursorIndexOfAlbumName) ? null : _cursor.getString(_cursorIndexOfAlbumName);
              // A liked column holding 0 maps to false, and anything non-zero maps to true.
              final boolean _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
              final long _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
              final Long _tmpInLibraryValue = _cursor.isNull(_cursorIndexOfInLibrary) ? null : _cursor.getLong(_cursorIndexOfInLibrary);
              final LocalDateTime _tmpInLibrary = Converters.fromTimestamp(_tmpInLibraryValue);
              final SongEntity _tmpSong = new SongEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpThumbnailUrl,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
              final ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_cursor.getString(_cursorIndexOfId));
              final AlbumEntity _tmpAlbum = _collectionAlbum.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum));
            }
            _db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          _db.endTransaction();
        }
      }
      // Id 3 uses the identical mapping; the existing per-case comment describes the result.
      case 3: {
        // Songs with their artists and albums
        final MusicDao $this = this.dao;
        final androidx.room.RoomDatabase _db = $this.database;
        _db.beginTransaction();
        try {
          // Closed in the inner finally below whether mapping succeeds or throws.
          final Cursor _cursor = d.G(_db, this.query, true);
          try {
            final int _cursorIndexOfId = x.H(_cursor, "id");
            final int _cursorIndexOfTitle = x.H(_cursor, "title");
            final int _cursorIndexOfDuration = x.H(_cursor, "duration");
            final int _cursorIndexOfThumbnailUrl = x.H(_cursor, "thumbnailUrl");
            final int _cursorIndexOfAlbumId = x.H(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = x.H(_cursor, "albumName");
            final int _cursorIndexOfLiked = x.H(_cursor, "liked");
            final int _cursorIndexOfTotalPlayTime = x.H(_cursor, "totalPlayTime");
            final int _cursorIndexOfInLibrary = x.H(_cursor, "inLibrary");
            final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
            final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionArtists.containsKey(_tmpKey)) {
                _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
              }
              _collectionAlbum.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewinding lets the second pass build entities from the same rows whose ids were
            // handed to the DAO.
            _cursor.moveToPosition(-1);
            $this.setSongGroups(_collectionArtists);
            $this.setSongAlbums(_collectionAlbum);
            final ArrayList<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
              final String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
              final String _tmpAlbumName = _cursor.isNull(_cursorIndexOfAlbumName) ? null : _cursor.getString(_cursorIndexOfAlbumName);
              final boolean _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
              final long _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
              final Long _tmpInLibraryValue = _cursor.isNull(_cursorIndexOfInLibrary) ? null : _cursor.getLong(_cursorIndexOfInLibrary);
              final LocalDateTime _tmpInLibrary = Converters.fromTimestamp(_tmpInLibraryValue);
              final SongEntity _tmpSong = new SongEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpThumbnailUrl,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
              // The list attached is whatever sits under this row's id after setSongGroups ran, or
              // the empty list from the first pass if nothing replaced it.
              final ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_cursor.getString(_cursorIndexOfId));
              final AlbumEntity _tmpAlbum = _collectionAlbum.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum));
            }
            _db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          _db.endTransaction();
        }
      }
      // Id 4, the last inline copy of the song mapping. Ids 5 and up either delegate or use a
      // different mapping.
      case 4: {
        // Songs with their artists and albums
        final MusicDao $this = this.dao;
        final androidx.room.RoomDatabase _db = $this.database;
        _db.beginTransaction();
        try {
          // The same statement object is executed each time call() runs, since nothing in call()
          // releases or rebuilds it.
          final Cursor _cursor = d.G(_db, this.query, true);
          try {
            final int _cursorIndexOfId = x.H(_cursor, "id");
            final int _cursorIndexOfTitle = x.H(_cursor, "title");
            final int _cursorIndexOfDuration = x.H(_cursor, "duration");
            final int _cursorIndexOfThumbnailUrl = x.H(_cursor, "thumbnailUrl");
            final int _cursorIndexOfAlbumId = x.H(_cursor, "albumId");
            final int _cursorIndexOfAlbumName = x.H(_cursor, "albumName");
            final int _cursorIndexOfLiked = x.H(_cursor, "liked");
            final int _cursorIndexOfTotalPlayTime = x.H(_cursor, "totalPlayTime");
            final int _cursorIndexOfInLibrary = x.H(_cursor, "inLibrary");
            final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
            final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionArtists.containsKey(_tmpKey)) {
                _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
              }
              _collectionAlbum.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Both relation calls must happen between the two loops; the first loop supplies the
            // keys, and the second reads what the calls left.
            _cursor.moveToPosition(-1);
            $this.setSongGroups(_collectionArtists);
            $this.setSongAlbums(_collectionAlbum);
            final ArrayList<Song> _result = new ArrayList<Song>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
              final String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
              final String _tmpAlbumName = _cursor.isNull(_cursorIndexOfAlbumName) ? null : _cursor.getString(_cursorIndexOfAlbumName);
              final boolean _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
              final long _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
              final Long _tmpInLibraryValue = _cursor.isNull(_cursorIndexOfInLibrary) ? null : _cursor.getLong(_cursorIndexOfInLibrary);
              final LocalDateTime _tmpInLibrary = Converters.fromTimestamp(_tmpInLibraryValue);
              final SongEntity _tmpSong = new SongEntity(_tmpId,_tmpTitle,_tmpDuration,_tmpThumbnailUrl,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
              // The key is read from the cursor again rather than reused from the id local; both
              // come from the same row, so they are equal.
              final ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_cursor.getString(_cursorIndexOfId));
              final AlbumEntity _tmpAlbum = _collectionAlbum.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum));
            }
            _db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always reached, so the transaction begun for this case is ended whether the method
          // returns or throws.
          _db.endTransaction();
        }
      }
      // Ids 5, 6, 7, 9 and 11 to 17 and 21 all delegate to helpers that apply the same two-pass
      // song mapping.
      case 5:
        return this.querySongsWithMetadata();
      case 6:
        return this.querySongsWithMetadataFiltered();
      case 7:
        return this.querySongsWithMetadataSorted();
      // Id 8 reads a single int; the existing comment gives the empty-result rule.
      case 8:
        // Single count value from the first column, 0 when there is no row
        Cursor _cursor_1 = d.G(this.dao.database, this.query, false);
        try {
          int _result_1;
          // moveToFirst is false on an empty result, so the count becomes 0. Otherwise only column
          // 0 of the first row is read, and any further rows are ignored.
          if (_cursor_1.moveToFirst()) {
            _result_1 = _cursor_1.getInt(0);
          } else {
            _result_1 = 0;
          }
          // The int is boxed to Integer on return, since call() returns Object.
          return _result_1;
        } finally {
          // Closed in finally, so the cursor is released even if getInt throws.
          _cursor_1.close();
        }
      case 9:
        return this.querySongsWithMetadataLiked();
      // Id 10 maps playlist entries rather than songs and keys its relation collection by songId
      // instead of row id.
      case 10:
        return this.queryPlaylistSongs();
      case 11:
        return this.querySongsWithMetadataByAlbum();
      case 12:
        return this.querySongsWithMetadataInLibrary();
      case 13:
        return this.querySongsWithMetadataByArtist();
      case 14:
        return this.querySongsWithMetadataByPlaylist();
      case 15:
        return this.querySongsWithMetadataRecent();
      case 16:
        return this.querySongsWithMetadataPopular();
      case 17:
        return this.querySongsWithMetadataAll();
      // Id 18 and ids 24 to 28 each call a helper that maps rows to Artist objects with a song
      // count, the same shape as the default branch.
      case 18:
        return this.queryPlaylistsWithSongCount();
      case 19:
        return this.queryAlbumsWithSongs();
      case 20:
        return this.querySongById();
      case 21:
        return this.querySongsWithMetadataByQueue();
      // Id 22 reads at most one format row and, like ids 8 and 23, opens no transaction.
      case 22:
        return this.queryStreamFormat();
      case 23:
        // Id 23 reads at most one lyrics row. The flag is false and no transaction is opened.
        Cursor _cursor_2 = d.G(this.dao.database, this.query, false);
        try {
          int _cursorIndexOfId = x.H(_cursor_2, "id");
          int _cursorIndexOfLyrics = x.H(_cursor_2, "lyrics");
          LyricsEntity _result_2;
          // Only the first row is used; an empty result makes the whole call return null.
          if (_cursor_2.moveToFirst()) {
            String _tmpId;
            _tmpId = _cursor_2.getString(_cursorIndexOfId);
            String _tmpLyrics;
            // Neither column is checked with isNull, so both are passed to LyricsEntity as they
            // come from the cursor.
            _tmpLyrics = _cursor_2.getString(_cursorIndexOfLyrics);
            _result_2 = new LyricsEntity(_tmpId, _tmpLyrics);
          } else {
            _result_2 = null;
          }
          // Returns null when there was no row, so a caller casting the result must handle null.
          return _result_2;
        } finally {
          _cursor_2.close();
        }
      case 24:
        return this.queryPlaylistSummaries();
      case 25:
        return this.queryAlbumSummaries();
      case 26:
        return this.queryArtistSummaries();
      case 27:
        return this.queryLibrarySummaries();
      case 28:
        return this.queryBookmarkSummaries();
      default:
        // Reached for any queryId other than 0 to 28. It makes a single pass with no DAO relation
        // calls, yet still wraps the read in a transaction.
        androidx.room.RoomDatabase _db_2 = this.dao.database;
        _db_2.beginTransaction();
        try {
          // The flag is false, as in every single-pass path, because the cursor is not rewound.
          Cursor _cursor_3 = d.G(_db_2, this.query, false);
          try {
            int _cursorIndexOfId = x.H(_cursor_3, "id");
            int _cursorIndexOfName = x.H(_cursor_3, "name");
            int _cursorIndexOfThumbnailUrl = x.H(_cursor_3, "thumbnailUrl");
            int _cursorIndexOfLastUpdateTime = x.H(_cursor_3, "lastUpdateTime");
            int _cursorIndexOfBookmarkedAt = x.H(_cursor_3, "bookmarkedAt");
            int _cursorIndexOfSongCount = x.H(_cursor_3, "songCount");
            // Sized to the row count; each row yields exactly one Artist unless a row throws, and
            // then no list is returned.
            ArrayList<Artist> _result_3 = new ArrayList<Artist>(_cursor_3.getCount());
            while (_cursor_3.moveToNext()) {
              final int _tmpSongCount;
              // songCount is read before the entity fields but attached only at the end, so each
              // Artist pairs its entity with the count from the same row.
              _tmpSongCount = _cursor_3.getInt(_cursorIndexOfSongCount);
              ArtistEntity _tmpArtist;
              final String _tmpId;
              _tmpId = _cursor_3.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor_3.getString(_cursorIndexOfName);
              final String _tmpThumbnailUrl;
              // A NULL thumbnailUrl becomes null rather than being read as text.
              if (_cursor_3.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor_3.getString(_cursorIndexOfThumbnailUrl);
              }
              final Long _tmp;
              if (_cursor_3.isNull(_cursorIndexOfLastUpdateTime)) {
                _tmp = null;
              } else {
                _tmp = _cursor_3.getLong(_cursorIndexOfLastUpdateTime);
              }
              final LocalDateTime _tmpLastUpdateTime;
              // lastUpdateTime goes through the same converter as the other timestamps, but its
              // result is checked immediately below.
              _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
              // A NULL lastUpdateTime, or any value the converter turns into null, aborts the
              // whole call with IllegalStateException. setTransactionSuccessful is then skipped
              // and the partly built list is discarded.
              if (_tmpLastUpdateTime == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
              }
              final Long _tmp_1;
              if (_cursor_3.isNull(_cursorIndexOfBookmarkedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor_3.getLong(_cursorIndexOfBookmarkedAt);
              }
              final LocalDateTime _tmpBookmarkedAt;
              // bookmarkedAt has no null check, so a NULL there yields an ArtistEntity with a null
              // bookmark time rather than an exception.
              _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
              // The argument order is id, name, thumbnail, last update, bookmark; the columns are
              // read in the same order.
              _tmpArtist = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
              final Artist _item;
              _item = new Artist(_tmpArtist,_tmpSongCount);
              _result_3.add(_item);
            }
            // Marked successful only when every row has been mapped without hitting the
            // lastUpdateTime check.
            _db_2.setTransactionSuccessful();
            return _result_3;
          } finally {
            _cursor_3.close();
          }
        } finally {
          _db_2.endTransaction();
        }
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadata() {
    // Serves queryId 5. Transaction, key-collecting pass, DAO relation calls, rewind and
    // Song-building pass run in that order, exactly as in cases 0 to 4.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_27 = $this.database;
    // Begun before the cursor opens, and ended in the outer finally at the bottom of this method.
    _db_27.beginTransaction();
    try {
      // The flag is true because the cursor is read twice.
      final Cursor _cursor_24 = d.G(_db_27, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_24, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_24, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_24, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_24, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_24, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_24, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_24, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_24, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_24, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        // First pass. It reads only the id column and stops at the last row, leaving the cursor
        // past the end.
        while (_cursor_24.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_24.getString(_cursorIndexOfId);
          // For ids x, y, x the artist collection ends with keys x and y; the second x keeps the
          // list created for the first.
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          // The id is read again for the album key. It comes from the same row as _tmpKey, so both
          // collections receive identical key sets.
          _tmpKey_1 = _cursor_24.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        // Needed because the first loop left the cursor after the last row; moveToNext from
        // position -1 lands on row 0.
        _cursor_24.moveToPosition(-1);
        // The DAO sees both collections only after all keys exist and before any Song is built;
        // changing that order would break what the Songs receive.
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        // Holds one Song per row, in cursor order.
        final ArrayList<Song> _result_25 = new ArrayList<Song>(_cursor_24.getCount());
        // Second pass. Each row becomes a SongEntity combined with the values the DAO left under
        // its id.
        while (_cursor_24.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_24.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_24.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_24.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_24.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_24.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_24.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_24.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_24.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_24.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_24.getInt(_cursorIndexOfLiked);
          // Any non-zero stored value counts as liked, and 0 does not.
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_24.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_24.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            // Read as a boxed Long only when not NULL, so a NULL reaches the converter as null
            // rather than 0.
            _tmp_3 = _cursor_24.getLong(_cursorIndexOfInLibrary);
          }
          // The converted value is passed to SongEntity as is; no branch here rejects a null
          // result.
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_24.getString(_cursorIndexOfId);
          // Rows with the same id receive the same list instance, not separate copies.
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_24.getString(_cursorIndexOfId);
          // Null unless setSongAlbums stored an AlbumEntity under this id; the first pass only
          // inserted null values.
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_25.add(_item_1);
        }
        // Reached only if every row mapped without an exception.
        _db_27.setTransactionSuccessful();
        return _result_25;
      } finally {
        _cursor_24.close();
      }
    } finally {
      // Always runs, so the transaction is ended on both the success path and the failure path.
      _db_27.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataFiltered() {
    // Serves queryId 6. The method adds no filtering of its own; the rows kept are those the
    // statement returns, and every one becomes a Song.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_29 = $this.database;
    _db_29.beginTransaction();
    try {
      // The cursor and both DAO calls below run inside the transaction just begun.
      final Cursor _cursor_26 = d.G(_db_29, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_26, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_26, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_26, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_26, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_26, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_26, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_26, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_26, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_26, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        // Registers keys only; nothing else in the row is read during this pass.
        while (_cursor_26.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_26.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_26.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        // Without this rewind, the second loop would find no rows and return an empty list.
        _cursor_26.moveToPosition(-1);
        // Any list the DAO stores under an id replaces the empty list from the first pass, and the
        // second pass attaches that replacement.
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        // Empty when the cursor has no rows; null is never returned by this method.
        final ArrayList<Song> _result_27 = new ArrayList<Song>(_cursor_26.getCount());
        while (_cursor_26.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          // id and title are read without isNull checks, unlike the thumbnail and album columns
          // below.
          _tmpId_1 = _cursor_26.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_26.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_26.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_26.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_26.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_26.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_26.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_26.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_26.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_26.getInt(_cursorIndexOfLiked);
          // The boolean comes from comparing the stored int with 0.
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_26.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_26.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_26.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_26.getString(_cursorIndexOfId);
          // The lookup uses the id from the current row, so a repeated id shares its list.
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_26.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_27.add(_item_1);
        }
        _db_29.setTransactionSuccessful();
        // The list is returned only after the transaction is marked successful.
        return _result_27;
      } finally {
        _cursor_26.close();
      }
    } finally {
      _db_29.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataSorted() {
    // Serves queryId 7. Any ordering comes from the statement, since rows are appended as read and
    // never re-sorted here.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_31 = $this.database;
    _db_31.beginTransaction();
    try {
      final Cursor _cursor_28 = d.G(_db_31, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_28, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_28, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_28, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_28, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_28, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_28, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_28, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_28, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_28, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        // First pass over every row, registering each distinct id once in each collection.
        while (_cursor_28.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_28.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_28.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        // Rewinding reuses the same cursor for the second pass instead of executing the statement
        // again.
        _cursor_28.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_29 = new ArrayList<Song>(_cursor_28.getCount());
        // Builds one Song per row in cursor order, which keeps whatever order the statement
        // produced.
        while (_cursor_28.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_28.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_28.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_28.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_28.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            // A present thumbnail is copied as text, and a NULL stays null.
            _tmpThumbnailUrl_1 = _cursor_28.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_28.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_28.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_28.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_28.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_28.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_28.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_28.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_28.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_28.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_28.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          // Duplicates are kept; two rows with the same id give two Songs in the result.
          _result_29.add(_item_1);
        }
        // Skipped if any row throws, and the finally block then ends the transaction
        // unsuccessfully.
        _db_31.setTransactionSuccessful();
        return _result_29;
      } finally {
        _cursor_28.close();
      }
    } finally {
      _db_31.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataLiked() {
    // Serves queryId 9. The liked flag is only copied here and never used to drop rows, so each
    // row the statement returns becomes a Song, whatever its liked value.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_33 = $this.database;
    _db_33.beginTransaction();
    try {
      final Cursor _cursor_30 = d.G(_db_33, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_30, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_30, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_30, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_30, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_30, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_30, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_30, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_30, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_30, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_30.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_30.getString(_cursorIndexOfId);
          // The guard keeps the first list stored for an id; later rows with that id leave it
          // alone.
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_30.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        // Resets to position -1 so that the following moveToNext lands on the first row.
        _cursor_30.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        // Runs after setSongGroups, and both calls precede the Song-building loop, which reads
        // their effect.
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_31 = new ArrayList<Song>(_cursor_30.getCount());
        while (_cursor_30.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_30.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_30.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_30.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_30.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_30.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_30.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_30.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_30.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_30.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_30.getInt(_cursorIndexOfLiked);
          // For example, a stored value of 1 gives true and 0 gives false.
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_30.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_30.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_30.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_30.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_30.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          // Each row adds exactly one Song, so the list size equals the cursor's row count.
          _result_31.add(_item_1);
        }
        _db_33.setTransactionSuccessful();
        return _result_31;
      } finally {
        _cursor_30.close();
      }
    } finally {
      _db_33.endTransaction();
    }
  }

  /** Loads playlist entries together with their songs. */
  private final Object queryPlaylistSongs() {
    // Serves queryId 10. The two-pass pattern is keyed by each entry's songId, and the DAO call
    // between the passes is setSongEntries.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_35 = $this.database;
    _db_35.beginTransaction();
    try {
      // The flag is true because this cursor is also rewound and read twice.
      final Cursor _cursor_32 = d.G(_db_35, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_32, "id");
        // playlistId and position are read only in the second pass; the first pass needs only
        // songId.
        final int _cursorIndexOfPlaylistId = x.H(_cursor_32, "playlistId");
        final int _cursorIndexOfSongId = x.H(_cursor_32, "songId");
        final int _cursorIndexOfPosition = x.H(_cursor_32, "position");
        // Keyed by song id, so several playlist entries pointing at the same song share one key
        // and one value.
        final androidx.collection.f<String, Song> _collectionSong = new androidx.collection.f<String, Song>(0);
        // First pass. Entries with songIds s1, s2, s1 leave the collection with two keys, s1 and
        // s2, each mapped to null.
        while (_cursor_32.moveToNext()) {
          final String _tmpKey;
          // The key is the songId column, not the entry's own id, because the Song is looked up by
          // what the entry points to.
          _tmpKey = _cursor_32.getString(_cursorIndexOfSongId);
          // No mapping to apply
          _collectionSong.put(_tmpKey, null);
        }
        // Rewinds so that the second loop can read every entry again from the first row.
        _cursor_32.moveToPosition(-1);
        // Whatever setSongEntries stores under a songId is what every entry referencing that song
        // receives in the second pass.
        $this.setSongEntries(_collectionSong);
        // One PlaylistSong per entry row; two entries for the same song produce two elements.
        final ArrayList<PlaylistSong> _result_33 = new ArrayList<PlaylistSong>(_cursor_32.getCount());
        while (_cursor_32.moveToNext()) {
          final PlaylistSongMap _tmpPlaylistSong;
          final int _tmpId;
          // The entry id is read as an int, unlike the string ids used elsewhere in this class.
          _tmpId = _cursor_32.getInt(_cursorIndexOfId);
          final String _tmpPlaylistId;
          _tmpPlaylistId = _cursor_32.getString(_cursorIndexOfPlaylistId);
          final String _tmpSongId;
          _tmpSongId = _cursor_32.getString(_cursorIndexOfSongId);
          final int _tmpPosition;
          // position is copied as stored. The list follows cursor order, not position, unless the
          // statement orders by it.
          _tmpPosition = _cursor_32.getInt(_cursorIndexOfPosition);
          // The map object records which playlist holds which song at which position, as read from
          // this row.
          _tmpPlaylistSong = new PlaylistSongMap(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition);
          final Song _tmpSong;
          final String _tmpKey_1;
          // The songId is read again from the current row, so the lookup matches the key
          // registered in the first pass.
          _tmpKey_1 = _cursor_32.getString(_cursorIndexOfSongId);
          // Null unless setSongEntries placed a Song under this id; the first pass only inserted
          // nulls.
          _tmpSong = _collectionSong.get(_tmpKey_1);
          final PlaylistSong _item_1;
          // Pairs the entry with its Song, which may be null as noted above.
          _item_1 = new PlaylistSong(_tmpPlaylistSong,_tmpSong);
          _result_33.add(_item_1);
        }
        // Marked successful only after every entry has been mapped.
        _db_35.setTransactionSuccessful();
        return _result_33;
      } finally {
        // The inner finally closes the cursor before the outer one ends the transaction.
        _cursor_32.close();
      }
    } finally {
      _db_35.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataByAlbum() {
    // Serves queryId 11. albumId and albumName come from the song row itself, while the
    // AlbumEntity is the separate value the DAO left under the song id.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_37 = $this.database;
    _db_37.beginTransaction();
    try {
      final Cursor _cursor_34 = d.G(_db_37, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_34, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_34, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_34, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_34, "thumbnailUrl");
        // albumId is one of the columns the second pass reads, but the keys for both collections
        // come from the song id, not from albumId.
        final int _cursorIndexOfAlbumId = x.H(_cursor_34, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_34, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_34, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_34, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_34, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_34.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_34.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_34.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_34.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_35 = new ArrayList<Song>(_cursor_34.getCount());
        while (_cursor_34.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_34.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_34.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_34.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_34.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_34.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_34.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            // A song row without an album keeps a null albumId; that does not stop it from
            // receiving a value from the album collection.
            _tmpAlbumId = _cursor_34.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_34.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_34.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_34.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_34.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_34.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_34.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_34.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_34.getString(_cursorIndexOfId);
          // The album attached is the one stored under the song id, which need not match this
          // row's albumId column unless the DAO call makes it so.
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_35.add(_item_1);
        }
        _db_37.setTransactionSuccessful();
        return _result_35;
      } finally {
        _cursor_34.close();
      }
    } finally {
      _db_37.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataInLibrary() {
    // Serves queryId 12. Rows with a NULL inLibrary are mapped like any other, so any restriction
    // to library songs has to come from the statement.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_39 = $this.database;
    _db_39.beginTransaction();
    try {
      final Cursor _cursor_36 = d.G(_db_39, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_36, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_36, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_36, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_36, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_36, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_36, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_36, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_36, "totalPlayTime");
        // inLibrary is read only in the second pass, as an optional timestamp.
        final int _cursorIndexOfInLibrary = x.H(_cursor_36, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_36.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_36.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_36.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_36.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_37 = new ArrayList<Song>(_cursor_36.getCount());
        while (_cursor_36.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_36.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_36.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_36.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_36.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_36.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_36.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_36.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_36.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_36.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_36.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_36.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          // NULL stays null rather than being read as 0, so a missing timestamp and a zero
          // timestamp stay distinct.
          if (_cursor_36.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_36.getLong(_cursorIndexOfInLibrary);
          }
          // The converter's result goes straight into SongEntity; a null here is allowed.
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_36.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_36.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_37.add(_item_1);
        }
        _db_39.setTransactionSuccessful();
        return _result_37;
      } finally {
        _cursor_36.close();
      }
    } finally {
      _db_39.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataByArtist() {
    // Serves queryId 13. Artist data reaches each Song only through setSongGroups; no artist
    // column is read from this cursor.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_41 = $this.database;
    _db_41.beginTransaction();
    try {
      final Cursor _cursor_38 = d.G(_db_41, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_38, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_38, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_38, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_38, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_38, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_38, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_38, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_38, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_38, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_38.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_38.getString(_cursorIndexOfId);
          // The guard means the number of keys equals the number of distinct ids. For example,
          // five rows with three distinct ids give three keys.
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_38.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_38.moveToPosition(-1);
        // The artist lists that end up on the Songs are whatever this call stores, or the empty
        // lists from the first pass.
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_39 = new ArrayList<Song>(_cursor_38.getCount());
        while (_cursor_38.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_38.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_38.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_38.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_38.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_38.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_38.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_38.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_38.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_38.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_38.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_38.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_38.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_38.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_38.getString(_cursorIndexOfId);
          // A Song is always given a list from this lookup, because the first pass put one under
          // every id present in the cursor.
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_38.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_39.add(_item_1);
        }
        _db_41.setTransactionSuccessful();
        return _result_39;
      } finally {
        _cursor_38.close();
      }
    } finally {
      _db_41.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataByPlaylist() {
    // Serves queryId 14, with the same song mapping. Entry positions are not read here; the order
    // follows the cursor.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_43 = $this.database;
    _db_43.beginTransaction();
    try {
      final Cursor _cursor_40 = d.G(_db_43, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_40, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_40, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_40, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_40, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_40, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_40, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_40, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_40, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_40, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        // The first pass covers all rows before any Song exists, so the DAO calls see the complete
        // key set.
        while (_cursor_40.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_40.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_40.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        // The rewind must come after the first loop and before the second; without it the second
        // loop adds nothing.
        _cursor_40.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_41 = new ArrayList<Song>(_cursor_40.getCount());
        while (_cursor_40.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_40.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_40.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_40.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_40.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_40.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_40.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_40.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_40.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_40.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_40.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_40.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_40.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_40.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_40.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_40.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          // Each row adds one Song, even when an id repeats, so the same song can appear more than
          // once.
          _result_41.add(_item_1);
        }
        _db_43.setTransactionSuccessful();
        return _result_41;
      } finally {
        _cursor_40.close();
      }
    } finally {
      _db_43.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataRecent() {
    // Serves queryId 15. Recency affects only which rows the statement returns and in what order;
    // this method keeps cursor order as is.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_45 = $this.database;
    _db_45.beginTransaction();
    try {
      final Cursor _cursor_42 = d.G(_db_45, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_42, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_42, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_42, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_42, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_42, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_42, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_42, "liked");
        // totalPlayTime is read in the second pass as a long.
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_42, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_42, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_42.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_42.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_42.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_42.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_43 = new ArrayList<Song>(_cursor_42.getCount());
        while (_cursor_42.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_42.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_42.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_42.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_42.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_42.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_42.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_42.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_42.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_42.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_42.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          // A long keeps totals beyond int range intact. For example, 3,000,000,000 survives here,
          // where it would not fit in an int.
          _tmpTotalPlayTime = _cursor_42.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_42.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_42.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_42.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_42.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_43.add(_item_1);
        }
        _db_45.setTransactionSuccessful();
        return _result_43;
      } finally {
        _cursor_42.close();
      }
    } finally {
      _db_45.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataPopular() {
    // Serves queryId 16. Any ranking comes from the statement; rows are not compared or sorted
    // here.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_47 = $this.database;
    _db_47.beginTransaction();
    try {
      final Cursor _cursor_44 = d.G(_db_47, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_44, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_44, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_44, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_44, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_44, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_44, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_44, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_44, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_44, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_44.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_44.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_44.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_44.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        final ArrayList<Song> _result_45 = new ArrayList<Song>(_cursor_44.getCount());
        while (_cursor_44.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_44.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_44.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_44.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_44.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_44.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_44.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_44.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_44.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_44.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_44.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          // The total is copied as stored and not rounded or scaled.
          _tmpTotalPlayTime = _cursor_44.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_44.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_44.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_44.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_44.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_45.add(_item_1);
        }
        _db_47.setTransactionSuccessful();
        return _result_45;
      } finally {
        _cursor_44.close();
      }
    } finally {
      _db_47.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataAll() {
    // Serves queryId 17. An empty table gives an empty list, not null.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_49 = $this.database;
    _db_49.beginTransaction();
    try {
      final Cursor _cursor_46 = d.G(_db_49, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_46, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_46, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_46, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_46, "thumbnailUrl");
        // The album name is read from the song row; NULL stays null.
        final int _cursorIndexOfAlbumId = x.H(_cursor_46, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_46, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_46, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_46, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_46, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        while (_cursor_46.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_46.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_46.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_46.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        // Sized to the row count, which is also the number of Songs added.
        final ArrayList<Song> _result_47 = new ArrayList<Song>(_cursor_46.getCount());
        while (_cursor_46.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_46.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_46.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_46.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_46.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_46.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_46.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_46.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_46.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_46.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_46.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_46.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_46.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_46.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_46.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_46.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_47.add(_item_1);
        }
        // Reached only when both passes finish; otherwise the finally ends the transaction without
        // success.
        _db_49.setTransactionSuccessful();
        return _result_47;
      } finally {
        _cursor_46.close();
      }
    } finally {
      _db_49.endTransaction();
    }
  }

  /** Maps each row to an {@link Artist} with its song count. */
  private final Object queryPlaylistsWithSongCount() {
    // Serves queryId 18. It makes a single pass with no relation calls, though the read still runs
    // inside a transaction.
    final androidx.room.RoomDatabase _db_51 = this.dao.database;
    _db_51.beginTransaction();
    try {
      // The flag is false because this cursor is read only once.
      final Cursor _cursor_48 = d.G(_db_51, this.query, false);
      try {
        final int _cursorIndexOfId = x.H(_cursor_48, "id");
        final int _cursorIndexOfName = x.H(_cursor_48, "name");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_48, "thumbnailUrl");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_48, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_48, "bookmarkedAt");
        // The song count comes from a column of the statement and is not computed here.
        final int _cursorIndexOfSongCount = x.H(_cursor_48, "songCount");
        // One Artist per row, in cursor order.
        final ArrayList<Artist> _result_49 = new ArrayList<Artist>(_cursor_48.getCount());
        while (_cursor_48.moveToNext()) {
          final ArtistEntity _tmpPlaylist;
          final int _tmpSongCount;
          // Read first but attached last, together with the entity built from the same row.
          _tmpSongCount = _cursor_48.getInt(_cursorIndexOfSongCount);
          final String _tmpId;
          _tmpId = _cursor_48.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor_48.getString(_cursorIndexOfName);
          final String _tmpThumbnailUrl;
          if (_cursor_48.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_48.getString(_cursorIndexOfThumbnailUrl);
          }
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_48.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_48.getLong(_cursorIndexOfLastUpdateTime);
          }
          // The same conversion as for bookmarkedAt, but only this value is required to be
          // present.
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          // A missing lastUpdateTime throws and ends the whole call, so one bad row means no list
          // is returned.
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_48.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_48.getLong(_cursorIndexOfBookmarkedAt);
          }
          // No check follows, so the bookmark time may be null.
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          _tmpPlaylist = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final Artist _item;
          // Combines the entity with the count read at the start of this iteration.
          _item = new Artist(_tmpPlaylist,_tmpSongCount);
          _result_49.add(_item);
        }
        _db_51.setTransactionSuccessful();
        return _result_49;
      } finally {
        _cursor_48.close();
      }
    } finally {
      _db_51.endTransaction();
    }
  }

  /** Loads album rows together with their related lists. */
  private final Object queryAlbumsWithSongs() {
    // Serves queryId 19. It uses the two-pass pattern with one collection keyed by album id and
    // filled between the passes by fetchAlbumLists.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_53 = $this.database;
    _db_53.beginTransaction();
    try {
      final Cursor _cursor_50 = d.G(_db_53, this.query, true);
      try {
        // The album id is both a field of AlbumEntity and the key into the collection.
        final int _cursorIndexOfId = x.H(_cursor_50, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_50, "title");
        final int _cursorIndexOfYear = x.H(_cursor_50, "year");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_50, "thumbnailUrl");
        final int _cursorIndexOfThemeColor = x.H(_cursor_50, "themeColor");
        final int _cursorIndexOfSongCount = x.H(_cursor_50, "songCount");
        final int _cursorIndexOfDuration = x.H(_cursor_50, "duration");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_50, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_50, "bookmarkedAt");
        // Keyed by album id; each key gets its own list, which is attached to that album's Album
        // object.
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionSongs = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        // First pass. Albums with ids p, q, p leave two keys, and the second p keeps the list
        // created for the first.
        while (_cursor_50.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_50.getString(_cursorIndexOfId);
          // The guard keeps one list per album id, so repeated rows share it.
          if (!_collectionSongs.containsKey(_tmpKey)) {
            _collectionSongs.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
        }
        // Rewinds before the second pass, which reads every album column.
        _cursor_50.moveToPosition(-1);
        // The lists stored under each album id after this call are what the second pass attaches.
        $this.fetchAlbumLists(_collectionSongs);
        // One Album per row, in cursor order.
        final ArrayList<Album> _result_51 = new ArrayList<Album>(_cursor_50.getCount());
        while (_cursor_50.moveToNext()) {
          final AlbumEntity _tmpAlbum;
          final String _tmpId;
          _tmpId = _cursor_50.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_50.getString(_cursorIndexOfTitle);
          // A NULL year becomes null rather than 0, so an unknown year stays distinguishable from
          // zero.
          final Integer _tmpYear;
          if (_cursor_50.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _cursor_50.getInt(_cursorIndexOfYear);
          }
          final String _tmpThumbnailUrl;
          if (_cursor_50.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_50.getString(_cursorIndexOfThumbnailUrl);
          }
          // themeColor is an optional int; NULL stays null.
          final Integer _tmpThemeColor;
          if (_cursor_50.isNull(_cursorIndexOfThemeColor)) {
            _tmpThemeColor = null;
          } else {
            _tmpThemeColor = _cursor_50.getInt(_cursorIndexOfThemeColor);
          }
          final int _tmpSongCount;
          _tmpSongCount = _cursor_50.getInt(_cursorIndexOfSongCount);
          final int _tmpDuration;
          // duration is read as a plain int with no null test, unlike year and themeColor.
          _tmpDuration = _cursor_50.getInt(_cursorIndexOfDuration);
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_50.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_50.getLong(_cursorIndexOfLastUpdateTime);
          }
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          // As in the summary paths, a missing lastUpdateTime stops the whole call with
          // IllegalStateException.
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_50.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_50.getLong(_cursorIndexOfBookmarkedAt);
          }
          // bookmarkedAt may be null, and nothing rejects that.
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          _tmpAlbum = new AlbumEntity(_tmpId,_tmpTitle,_tmpYear,_tmpThumbnailUrl,_tmpThemeColor,_tmpSongCount,_tmpDuration,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final ArrayList<ArtistEntity> _tmpSongsCollection;
          final String _tmpKey_1;
          // The album id is read again from the current row to look up the list registered in the
          // first pass.
          _tmpKey_1 = _cursor_50.getString(_cursorIndexOfId);
          _tmpSongsCollection = _collectionSongs.get(_tmpKey_1);
          final Album _item_1;
          // Pairs the album entity with the list found under its id.
          _item_1 = new Album(_tmpAlbum,_tmpSongsCollection);
          _result_51.add(_item_1);
        }
        _db_53.setTransactionSuccessful();
        return _result_51;
      } finally {
        _cursor_50.close();
      }
    } finally {
      _db_53.endTransaction();
    }
  }

  /** Loads the first matching song with its artists and album, or null when there is none. */
  private final Object querySongById() {
    // Serves queryId 20 and returns at most one Song, or null.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_55 = $this.database;
    _db_55.beginTransaction();
    try {
      final Cursor _cursor_52 = d.G(_db_55, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_52, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_52, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_52, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_52, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_52, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_52, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_52, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_52, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_52, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        // The first pass still walks every row, so ids from rows after the first also become keys
        // handed to the DAO, although only the first row is mapped.
        while (_cursor_52.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_52.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_52.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        // Rewinding here is not what selects the row, because moveToFirst below moves to row 0
        // directly.
        _cursor_52.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        // One Song or null, not a list, unlike the other song paths.
        final Song _result_53;
        // False on an empty result, which leads to the null branch.
        if (_cursor_52.moveToFirst()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_52.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_52.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_52.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_52.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_52.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_52.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_52.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_52.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_52.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = _cursor_52.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_52.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_1;
          if (_cursor_52.isNull(_cursorIndexOfInLibrary)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_52.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_1);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_52.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_52.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          // Built from the first row only; later rows are ignored.
          _result_53 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
        } else {
          // No row matched; null is returned, and the transaction is still marked successful.
          _result_53 = null;
        }
        // Runs in both outcomes, so an empty result commits just like a found one.
        _db_55.setTransactionSuccessful();
        return _result_53;
      } finally {
        _cursor_52.close();
      }
    } finally {
      _db_55.endTransaction();
    }
  }

  /** Loads the song rows together with their artists and albums. */
  private final Object querySongsWithMetadataByQueue() {
    // Serves queryId 21. The song mapping keeps the cursor order and keeps repeated ids.
    final MusicDao $this = this.dao;
    final androidx.room.RoomDatabase _db_57 = $this.database;
    _db_57.beginTransaction();
    try {
      final Cursor _cursor_54 = d.G(_db_57, this.query, true);
      try {
        final int _cursorIndexOfId = x.H(_cursor_54, "id");
        final int _cursorIndexOfTitle = x.H(_cursor_54, "title");
        final int _cursorIndexOfDuration = x.H(_cursor_54, "duration");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_54, "thumbnailUrl");
        final int _cursorIndexOfAlbumId = x.H(_cursor_54, "albumId");
        final int _cursorIndexOfAlbumName = x.H(_cursor_54, "albumName");
        final int _cursorIndexOfLiked = x.H(_cursor_54, "liked");
        final int _cursorIndexOfTotalPlayTime = x.H(_cursor_54, "totalPlayTime");
        final int _cursorIndexOfInLibrary = x.H(_cursor_54, "inLibrary");
        final androidx.collection.f<String, ArrayList<ArtistEntity>> _collectionArtists = new androidx.collection.f<String, ArrayList<ArtistEntity>>(0);
        final androidx.collection.f<String, AlbumEntity> _collectionAlbum = new androidx.collection.f<String, AlbumEntity>(0);
        // Registers keys for every row before any Song is built.
        while (_cursor_54.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor_54.getString(_cursorIndexOfId);
          if (!_collectionArtists.containsKey(_tmpKey)) {
            _collectionArtists.put(_tmpKey, new ArrayList<ArtistEntity>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor_54.getString(_cursorIndexOfId);
          // No mapping to apply
          _collectionAlbum.put(_tmpKey_1, null);
        }
        _cursor_54.moveToPosition(-1);
        $this.setSongGroups(_collectionArtists);
        $this.setSongAlbums(_collectionAlbum);
        // Sized to the row count; each row adds one Song.
        final ArrayList<Song> _result_55 = new ArrayList<Song>(_cursor_54.getCount());
        while (_cursor_54.moveToNext()) {
          final SongEntity _tmpSong;
          final String _tmpId_1;
          _tmpId_1 = _cursor_54.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor_54.getString(_cursorIndexOfTitle);
          final int _tmpDuration;
          _tmpDuration = _cursor_54.getInt(_cursorIndexOfDuration);
          final String _tmpThumbnailUrl_1;
          if (_cursor_54.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = _cursor_54.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpAlbumId;
          if (_cursor_54.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor_54.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpAlbumName;
          if (_cursor_54.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = _cursor_54.getString(_cursorIndexOfAlbumName);
          }
          final boolean _tmpLiked;
          final int _tmp_2;
          _tmp_2 = _cursor_54.getInt(_cursorIndexOfLiked);
          _tmpLiked = _tmp_2 != 0;
          final long _tmpTotalPlayTime;
          _tmpTotalPlayTime = _cursor_54.getLong(_cursorIndexOfTotalPlayTime);
          final LocalDateTime _tmpInLibrary;
          final Long _tmp_3;
          if (_cursor_54.isNull(_cursorIndexOfInLibrary)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor_54.getLong(_cursorIndexOfInLibrary);
          }
          _tmpInLibrary = Converters.fromTimestamp(_tmp_3);
          _tmpSong = new SongEntity(_tmpId_1,_tmpTitle,_tmpDuration,_tmpThumbnailUrl_1,_tmpAlbumId,_tmpAlbumName,_tmpLiked,_tmpTotalPlayTime,_tmpInLibrary);
          final ArrayList<ArtistEntity> _tmpArtistsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor_54.getString(_cursorIndexOfId);
          _tmpArtistsCollection = _collectionArtists.get(_tmpKey_2);
          final AlbumEntity _tmpAlbum;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor_54.getString(_cursorIndexOfId);
          _tmpAlbum = _collectionAlbum.get(_tmpKey_3);
          final Song _item_1;
          _item_1 = new Song(_tmpSong,_tmpArtistsCollection,_tmpAlbum);
          _result_55.add(_item_1);
        }
        _db_57.setTransactionSuccessful();
        return _result_55;
      } finally {
        _cursor_54.close();
      }
    } finally {
      _db_57.endTransaction();
    }
  }

  /** Reads the first matching format row, or null when there is none. */
  private final Object queryStreamFormat() {
    // Serves queryId 22. It reads one row with no transaction, and the flag is false because the
    // cursor is not rewound.
    final Cursor _cursor_56 = d.G(this.dao.database, this.query, false);
    try {
      final int _cursorIndexOfId = x.H(_cursor_56, "id");
      final int _cursorIndexOfItag = x.H(_cursor_56, "itag");
      final int _cursorIndexOfMimeType = x.H(_cursor_56, "mimeType");
      final int _cursorIndexOfCodecs = x.H(_cursor_56, "codecs");
      final int _cursorIndexOfBitrate = x.H(_cursor_56, "bitrate");
      final int _cursorIndexOfSampleRate = x.H(_cursor_56, "sampleRate");
      final int _cursorIndexOfContentLength = x.H(_cursor_56, "contentLength");
      final int _cursorIndexOfLoudnessDb = x.H(_cursor_56, "loudnessDb");
      final FormatEntity _result_57;
      // An empty result gives null, and only the first row is read.
      if (_cursor_56.moveToFirst()) {
        final String _tmpId;
        // The string fields are read without isNull checks.
        _tmpId = _cursor_56.getString(_cursorIndexOfId);
        final int _tmpItag;
        // itag, bitrate and contentLength are required numbers with no null test.
        _tmpItag = _cursor_56.getInt(_cursorIndexOfItag);
        final String _tmpMimeType;
        _tmpMimeType = _cursor_56.getString(_cursorIndexOfMimeType);
        final String _tmpCodecs;
        _tmpCodecs = _cursor_56.getString(_cursorIndexOfCodecs);
        final int _tmpBitrate;
        _tmpBitrate = _cursor_56.getInt(_cursorIndexOfBitrate);
        final Integer _tmpSampleRate;
        // sampleRate is optional; NULL becomes null rather than 0.
        if (_cursor_56.isNull(_cursorIndexOfSampleRate)) {
          _tmpSampleRate = null;
        } else {
          _tmpSampleRate = _cursor_56.getInt(_cursorIndexOfSampleRate);
        }
        final long _tmpContentLength;
        // Read as a long, so lengths beyond int range keep their value.
        _tmpContentLength = _cursor_56.getLong(_cursorIndexOfContentLength);
        final Double _tmpLoudnessDb;
        // loudnessDb is an optional floating-point value; NULL stays null.
        if (_cursor_56.isNull(_cursorIndexOfLoudnessDb)) {
          _tmpLoudnessDb = null;
        } else {
          _tmpLoudnessDb = _cursor_56.getDouble(_cursorIndexOfLoudnessDb);
        }
        // The constructor takes the fields in the order read: id, itag, mimeType, codecs, bitrate,
        // sampleRate, contentLength, loudnessDb.
        _result_57 = new FormatEntity(_tmpId,_tmpItag,_tmpMimeType,_tmpCodecs,_tmpBitrate,_tmpSampleRate,_tmpContentLength,_tmpLoudnessDb);
      } else {
        // No row matched, so the caller receives null.
        _result_57 = null;
      }
      return _result_57;
    } finally {
      // Closed in finally so that the cursor is released even if a read throws.
      _cursor_56.close();
    }
  }

  /** Maps each row to an {@link Artist} with its song count. */
  private final Object queryPlaylistSummaries() {
    // Serves queryId 24, with the same single-pass Artist mapping as id 18 and the default branch.
    final androidx.room.RoomDatabase _db_63 = this.dao.database;
    _db_63.beginTransaction();
    try {
      final Cursor _cursor_60 = d.G(_db_63, this.query, false);
      try {
        final int _cursorIndexOfId = x.H(_cursor_60, "id");
        final int _cursorIndexOfName = x.H(_cursor_60, "name");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_60, "thumbnailUrl");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_60, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_60, "bookmarkedAt");
        final int _cursorIndexOfSongCount = x.H(_cursor_60, "songCount");
        final ArrayList<Artist> _result_61 = new ArrayList<Artist>(_cursor_60.getCount());
        while (_cursor_60.moveToNext()) {
          final ArtistEntity _tmpPlaylist;
          final int _tmpSongCount;
          // songCount is a plain int with no null test.
          _tmpSongCount = _cursor_60.getInt(_cursorIndexOfSongCount);
          final String _tmpId;
          _tmpId = _cursor_60.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor_60.getString(_cursorIndexOfName);
          final String _tmpThumbnailUrl;
          if (_cursor_60.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_60.getString(_cursorIndexOfThumbnailUrl);
          }
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_60.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_60.getLong(_cursorIndexOfLastUpdateTime);
          }
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          // A NULL lastUpdateTime aborts the call, and no partial list is returned.
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_60.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_60.getLong(_cursorIndexOfBookmarkedAt);
          }
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          // The row becomes an ArtistEntity, even in this playlist summary path.
          _tmpPlaylist = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final Artist _item;
          _item = new Artist(_tmpPlaylist,_tmpSongCount);
          _result_61.add(_item);
        }
        _db_63.setTransactionSuccessful();
        return _result_61;
      } finally {
        _cursor_60.close();
      }
    } finally {
      _db_63.endTransaction();
    }
  }

  /** Maps each row to an {@link Artist} with its song count. */
  private final Object queryAlbumSummaries() {
    // Serves queryId 25 and maps each row to an Artist with its song count.
    final androidx.room.RoomDatabase _db_65 = this.dao.database;
    _db_65.beginTransaction();
    try {
      final Cursor _cursor_62 = d.G(_db_65, this.query, false);
      try {
        final int _cursorIndexOfId = x.H(_cursor_62, "id");
        final int _cursorIndexOfName = x.H(_cursor_62, "name");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_62, "thumbnailUrl");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_62, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_62, "bookmarkedAt");
        final int _cursorIndexOfSongCount = x.H(_cursor_62, "songCount");
        final ArrayList<Artist> _result_63 = new ArrayList<Artist>(_cursor_62.getCount());
        while (_cursor_62.moveToNext()) {
          final ArtistEntity _tmpAlbum;
          final int _tmpSongCount;
          // The count is taken from the row, not computed by counting anything here.
          _tmpSongCount = _cursor_62.getInt(_cursorIndexOfSongCount);
          final String _tmpId;
          _tmpId = _cursor_62.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor_62.getString(_cursorIndexOfName);
          final String _tmpThumbnailUrl;
          if (_cursor_62.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_62.getString(_cursorIndexOfThumbnailUrl);
          }
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_62.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_62.getLong(_cursorIndexOfLastUpdateTime);
          }
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_62.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_62.getLong(_cursorIndexOfBookmarkedAt);
          }
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          _tmpAlbum = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final Artist _item;
          // Pairs the entity with this row's count.
          _item = new Artist(_tmpAlbum,_tmpSongCount);
          _result_63.add(_item);
        }
        _db_65.setTransactionSuccessful();
        return _result_63;
      } finally {
        _cursor_62.close();
      }
    } finally {
      _db_65.endTransaction();
    }
  }

  /** Maps each row to an {@link Artist} with its song count. */
  private final Object queryArtistSummaries() {
    // Serves queryId 26 with the same one-pass mapping and the same non-null rule for
    // lastUpdateTime.
    final androidx.room.RoomDatabase _db_67 = this.dao.database;
    _db_67.beginTransaction();
    try {
      final Cursor _cursor_64 = d.G(_db_67, this.query, false);
      try {
        final int _cursorIndexOfId = x.H(_cursor_64, "id");
        final int _cursorIndexOfName = x.H(_cursor_64, "name");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_64, "thumbnailUrl");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_64, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_64, "bookmarkedAt");
        final int _cursorIndexOfSongCount = x.H(_cursor_64, "songCount");
        final ArrayList<Artist> _result_65 = new ArrayList<Artist>(_cursor_64.getCount());
        while (_cursor_64.moveToNext()) {
          final ArtistEntity _tmpArtist;
          final int _tmpSongCount;
          _tmpSongCount = _cursor_64.getInt(_cursorIndexOfSongCount);
          final String _tmpId;
          _tmpId = _cursor_64.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor_64.getString(_cursorIndexOfName);
          final String _tmpThumbnailUrl;
          if (_cursor_64.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_64.getString(_cursorIndexOfThumbnailUrl);
          }
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_64.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_64.getLong(_cursorIndexOfLastUpdateTime);
          }
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          // Any row without a lastUpdateTime ends the call with an exception, and the transaction
          // is not marked successful.
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_64.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_64.getLong(_cursorIndexOfBookmarkedAt);
          }
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          _tmpArtist = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final Artist _item;
          _item = new Artist(_tmpArtist,_tmpSongCount);
          _result_65.add(_item);
        }
        _db_67.setTransactionSuccessful();
        return _result_65;
      } finally {
        _cursor_64.close();
      }
    } finally {
      _db_67.endTransaction();
    }
  }

  /** Maps each row to an {@link Artist} with its song count. */
  private final Object queryLibrarySummaries() {
    // Serves queryId 27. Rows are appended in cursor order, with no filtering or sorting here.
    final androidx.room.RoomDatabase _db_69 = this.dao.database;
    _db_69.beginTransaction();
    try {
      final Cursor _cursor_66 = d.G(_db_69, this.query, false);
      try {
        final int _cursorIndexOfId = x.H(_cursor_66, "id");
        final int _cursorIndexOfName = x.H(_cursor_66, "name");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_66, "thumbnailUrl");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_66, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_66, "bookmarkedAt");
        final int _cursorIndexOfSongCount = x.H(_cursor_66, "songCount");
        final ArrayList<Artist> _result_67 = new ArrayList<Artist>(_cursor_66.getCount());
        // A single pass; the cursor is never rewound in this method.
        while (_cursor_66.moveToNext()) {
          final ArtistEntity _tmpArtist;
          final int _tmpSongCount;
          _tmpSongCount = _cursor_66.getInt(_cursorIndexOfSongCount);
          final String _tmpId;
          _tmpId = _cursor_66.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor_66.getString(_cursorIndexOfName);
          final String _tmpThumbnailUrl;
          if (_cursor_66.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_66.getString(_cursorIndexOfThumbnailUrl);
          }
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_66.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_66.getLong(_cursorIndexOfLastUpdateTime);
          }
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_66.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_66.getLong(_cursorIndexOfBookmarkedAt);
          }
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          _tmpArtist = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final Artist _item;
          _item = new Artist(_tmpArtist,_tmpSongCount);
          _result_67.add(_item);
        }
        _db_69.setTransactionSuccessful();
        return _result_67;
      } finally {
        _cursor_66.close();
      }
    } finally {
      _db_69.endTransaction();
    }
  }

  /** Maps each row to an {@link Artist} with its song count. */
  private final Object queryBookmarkSummaries() {
    // Serves queryId 28, the last numbered case; higher ids use the default branch of call(),
    // which maps rows the same way.
    final androidx.room.RoomDatabase _db_71 = this.dao.database;
    _db_71.beginTransaction();
    try {
      final Cursor _cursor_68 = d.G(_db_71, this.query, false);
      try {
        final int _cursorIndexOfId = x.H(_cursor_68, "id");
        final int _cursorIndexOfName = x.H(_cursor_68, "name");
        final int _cursorIndexOfThumbnailUrl = x.H(_cursor_68, "thumbnailUrl");
        final int _cursorIndexOfLastUpdateTime = x.H(_cursor_68, "lastUpdateTime");
        final int _cursorIndexOfBookmarkedAt = x.H(_cursor_68, "bookmarkedAt");
        final int _cursorIndexOfSongCount = x.H(_cursor_68, "songCount");
        final ArrayList<Artist> _result_69 = new ArrayList<Artist>(_cursor_68.getCount());
        while (_cursor_68.moveToNext()) {
          final ArtistEntity _tmpArtist;
          final int _tmpSongCount;
          _tmpSongCount = _cursor_68.getInt(_cursorIndexOfSongCount);
          final String _tmpId;
          _tmpId = _cursor_68.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor_68.getString(_cursorIndexOfName);
          final String _tmpThumbnailUrl;
          if (_cursor_68.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor_68.getString(_cursorIndexOfThumbnailUrl);
          }
          final LocalDateTime _tmpLastUpdateTime;
          final Long _tmp;
          if (_cursor_68.isNull(_cursorIndexOfLastUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor_68.getLong(_cursorIndexOfLastUpdateTime);
          }
          _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
          // The same non-null requirement as in the other summary mappings.
          if (_tmpLastUpdateTime == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final LocalDateTime _tmpBookmarkedAt;
          final Long _tmp_1;
          if (_cursor_68.isNull(_cursorIndexOfBookmarkedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor_68.getLong(_cursorIndexOfBookmarkedAt);
          }
          _tmpBookmarkedAt = Converters.fromTimestamp(_tmp_1);
          _tmpArtist = new ArtistEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpLastUpdateTime,_tmpBookmarkedAt);
          final Artist _item;
          _item = new Artist(_tmpArtist,_tmpSongCount);
          _result_69.add(_item);
        }
        // Reached only after every row passed the lastUpdateTime check.
        _db_71.setTransactionSuccessful();
        return _result_69;
      } finally {
        _cursor_68.close();
      }
    } finally {
      _db_71.endTransaction();
    }
  }

  /** Releases the query statement. */
  @Override
  public final void finalize() {
    // Every branch, default included, calls release on the same query, so the outcome does not
    // depend on queryId. It runs when the garbage collector finalizes this object, not when call()
    // returns.
    switch (this.queryId) {
      case 0:
        // After this point the statement is not used again by this instance, since call() can no
        // longer run on a finalized object.
        this.query.release();
        break;
      case 1:
        this.query.release();
        break;
      case 2:
        this.query.release();
        break;
      case 3:
        this.query.release();
        break;
      case 4:
        this.query.release();
        break;
      case 5:
        this.query.release();
        break;
      case 6:
        this.query.release();
        break;
      case 7:
        this.query.release();
        break;
      case 8:
        this.query.release();
        break;
      case 9:
        this.query.release();
        break;
      case 10:
        this.query.release();
        break;
      case 11:
        this.query.release();
        break;
      case 12:
        this.query.release();
        break;
      case 13:
        this.query.release();
        break;
      case 14:
        this.query.release();
        break;
      case 15:
        this.query.release();
        break;
      case 16:
        this.query.release();
        break;
      case 17:
        this.query.release();
        break;
      case 18:
        this.query.release();
        break;
      case 19:
        this.query.release();
        break;
      case 20:
        this.query.release();
        break;
      case 21:
        this.query.release();
        break;
      case 22:
        this.query.release();
        break;
      case 23:
        this.query.release();
        break;
      case 24:
        this.query.release();
        break;
      case 25:
        this.query.release();
        break;
      case 26:
        this.query.release();
        break;
      case 27:
        this.query.release();
        break;
      case 28:
        this.query.release();
        break;
      default:
        // Ids outside 0 to 28 also release the query, matching the default branch of call().
        this.query.release();
        break;
    }
  }
}
