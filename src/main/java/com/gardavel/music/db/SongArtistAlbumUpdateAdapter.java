/*
 * Lets Room update song, artist or album rows, with the table chosen by the kind field.
 * createQuery gives the UPDATE OR ABORT text. bind fills that statement's parameters from an
 * entity, in the same column order, and ends with the id again for the WHERE clause. Nullable
 * fields bind SQL NULL instead of a value, the liked flag binds as 0 or 1, and dates become longs
 * through Converters.dateToTimestamp. The item passed to bind must match the kind, or the cast
 * fails.
 */
package com.gardavel.music.db;

import com.gardavel.music.db.entities.AlbumEntity;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.SongEntity;

public final class SongArtistAlbumUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
   // 0 = song, 1 = artist, anything else = album
   public final int kind;
   /**
    * Read only for its converters field. The conversion itself goes through a static method.
    */
   public final MusicDao dao;

   public SongArtistAlbumUpdateAdapter(MusicDao dao, androidx.room.RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      switch(this.kind) {
      case 0:
         // The id appears twice. Parameter 1 sets the new id and parameter 10 finds the row, and
         // bind passes the same id to both.
         return "UPDATE OR ABORT `song` SET `id` = ?,`title` = ?,`duration` = ?,`thumbnailUrl` = ?,`albumId` = ?,`albumName` = ?,`liked` = ?,`totalPlayTime` = ?,`inLibrary` = ? WHERE `id` = ?";
      case 1:
         return "UPDATE OR ABORT `artist` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ? WHERE `id` = ?";
      default:
         return "UPDATE OR ABORT `album` SET `id` = ?,`title` = ?,`year` = ?,`thumbnailUrl` = ?,`themeColor` = ?,`songCount` = ?,`duration` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ? WHERE `id` = ?";
      }
   }

   @Override
   public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
      // Any kind other than 0 or 1 treats the item as an album, which matches the default branch
      // of createQuery.
      switch(this.kind) {
      case 0: {
         SongEntity song = (SongEntity)item;
         statement.bindString(1, song.getId());
         statement.bindString(2, song.getTitle());
         statement.bindLong(3, song.getDuration());
         if(song.getThumbnailUrl() == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, song.getThumbnailUrl());
         }

         if(song.getAlbumId() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, song.getAlbumId());
         }

         if(song.getAlbumName() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, song.getAlbumName());
         }

         // A liked song is stored as 1 and any other song as 0.
         statement.bindLong(7, song.isLiked() ? 1L : 0L);
         statement.bindLong(8, song.getTotalPlayTime());
         Converters converters = this.dao.converters;
         // The converted timestamp may be null, and in that case SQL NULL is bound.
         Long inLibrary = Converters.dateToTimestamp(song.getInLibraryAt());
         if(inLibrary == null) {
            statement.bindNull(9);
         } else {
            statement.bindLong(9, inLibrary.longValue());
         }

         statement.bindString(10, song.getId());
         return;
      }
      case 1: {
         ArtistEntity artist = (ArtistEntity)item;
         statement.bindString(1, artist.getId());
         statement.bindString(2, artist.getName());
         if(artist.getThumbnailUrl() == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, artist.getThumbnailUrl());
         }

         Converters converters = this.dao.converters;
         Long lastUpdateTime = Converters.dateToTimestamp(artist.getLastUpdateTime());
         if(lastUpdateTime == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, lastUpdateTime.longValue());
         }

         Long bookmarkedAt = Converters.dateToTimestamp(artist.getBookmarkedAt());
         if(bookmarkedAt == null) {
            statement.bindNull(5);
         } else {
            statement.bindLong(5, bookmarkedAt.longValue());
         }

         statement.bindString(6, artist.getId());
         return;
      }
      default: {
         AlbumEntity album = (AlbumEntity)item;
         statement.bindString(1, album.getId());
         statement.bindString(2, album.getTitle());
         if(album.getYear() == null) {
            statement.bindNull(3);
         } else {
            // Year and theme color are boxed Integers. Null binds NULL; otherwise the int value is
            // widened to long.
            statement.bindLong(3, album.getYear().intValue());
         }

         if(album.getThumbnailUrl() == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, album.getThumbnailUrl());
         }

         if(album.getThemeColor() == null) {
            statement.bindNull(5);
         } else {
            statement.bindLong(5, album.getThemeColor().intValue());
         }

         // Song count and duration are bound with no null check.
         statement.bindLong(6, album.getSongCount());
         statement.bindLong(7, album.getDuration());
         Converters converters = this.dao.converters;
         Long timestamp = Converters.dateToTimestamp(album.getLastUpdateTime());
         if(timestamp == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, timestamp.longValue());
         }

         // The timestamp variable is reused for the bookmark date once parameter 8 has been bound.
         timestamp = Converters.dateToTimestamp(album.getBookmarkedAt());
         if(timestamp == null) {
            statement.bindNull(9);
         } else {
            statement.bindLong(9, timestamp.longValue());
         }

         statement.bindString(10, album.getId());
      }
      }
   }
}
