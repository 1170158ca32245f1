package com.gardavel.music.db;

import com.gardavel.music.db.entities.AlbumEntity;
import com.gardavel.music.db.entities.ArtistEntity;
import com.gardavel.music.db.entities.SongEntity;

/**
 * Which table is updated, and how the item is cast, are chosen only by kind. The SQL in b() and
 * the bindings in d() must switch the same way.
 */
public final class SongArtistAlbumUpdateAdapter extends androidx.room.h {
   // 0 = song, 1 = artist, anything else = album
   public final int kind;
   public final MusicDao dao;

   public SongArtistAlbumUpdateAdapter(MusicDao dao, InternalDatabase_Impl database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public String b() {
      switch(this.kind) {
      case 0:
         return "UPDATE OR ABORT `song` SET `id` = ?,`title` = ?,`duration` = ?,`thumbnailUrl` = ?,`albumId` = ?,`albumName` = ?,`liked` = ?,`totalPlayTime` = ?,`inLibrary` = ? WHERE `id` = ?";
      case 1:
         return "UPDATE OR ABORT `artist` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ? WHERE `id` = ?";
      default:
         return "UPDATE OR ABORT `album` SET `id` = ?,`title` = ?,`year` = ?,`thumbnailUrl` = ?,`themeColor` = ?,`songCount` = ?,`duration` = ?,`lastUpdateTime` = ?,`bookmarkedAt` = ? WHERE `id` = ?";
      }
   }

   @Override
   public void d(androidx.sqlite.db.f statement, Object item) {
      switch(this.kind) {
      case 0: {
         SongEntity song = (SongEntity)item;
         statement.l(1, song.getId());
         statement.l(2, song.getTitle());
         statement.N(3, song.getDuration());
         if(song.getThumbnailUrl() == null) {
            // Nullable columns bind SQL NULL instead of a value.
            statement.v(4);
         } else {
            statement.l(4, song.getThumbnailUrl());
         }

         if(song.getAlbumId() == null) {
            statement.v(5);
         } else {
            statement.l(5, song.getAlbumId());
         }

         if(song.getAlbumName() == null) {
            statement.v(6);
         } else {
            statement.l(6, song.getAlbumName());
         }

         // liked is stored as 1 or 0.
         statement.N(7, song.isLiked() ? 1L : 0L);
         statement.N(8, song.getTotalPlayTime());
         Converters converters = this.dao.converters;
         // Dates go through Converters.dateToTimestamp; a null result binds NULL.
         Long inLibrary = Converters.dateToTimestamp(song.getInLibraryAt());
         if(inLibrary == null) {
            statement.v(9);
         } else {
            statement.N(9, inLibrary.longValue());
         }

         // The last placeholder is the WHERE id and gets the same id as placeholder 1, so the key
         // never changes.
         statement.l(10, song.getId());
         return;
      }
      case 1: {
         ArtistEntity artist = (ArtistEntity)item;
         statement.l(1, artist.getId());
         statement.l(2, artist.getName());
         if(artist.getThumbnailUrl() == null) {
            statement.v(3);
         } else {
            statement.l(3, artist.getThumbnailUrl());
         }

         Converters converters = this.dao.converters;
         Long lastUpdateTime = Converters.dateToTimestamp(artist.getLastUpdateTime());
         if(lastUpdateTime == null) {
            statement.v(4);
         } else {
            statement.N(4, lastUpdateTime.longValue());
         }

         Long bookmarkedAt = Converters.dateToTimestamp(artist.getBookmarkedAt());
         if(bookmarkedAt == null) {
            statement.v(5);
         } else {
            statement.N(5, bookmarkedAt.longValue());
         }

         statement.l(6, artist.getId());
         return;
      }
      default: {
         AlbumEntity album = (AlbumEntity)item;
         statement.l(1, album.getId());
         statement.l(2, album.getTitle());
         if(album.getYear() == null) {
            statement.v(3);
         } else {
            // year and themeColor are nullable, so null binds NULL.
            statement.N(3, album.getYear().intValue());
         }

         if(album.getThumbnailUrl() == null) {
            statement.v(4);
         } else {
            statement.l(4, album.getThumbnailUrl());
         }

         if(album.getThemeColor() == null) {
            statement.v(5);
         } else {
            statement.N(5, album.getThemeColor().intValue());
         }

         statement.N(6, album.getSongCount());
         statement.N(7, album.getDuration());
         Converters converters = this.dao.converters;
         Long timestamp = Converters.dateToTimestamp(album.getLastUpdateTime());
         if(timestamp == null) {
            statement.v(8);
         } else {
            statement.N(8, timestamp.longValue());
         }

         timestamp = Converters.dateToTimestamp(album.getBookmarkedAt());
         if(timestamp == null) {
            statement.v(9);
         } else {
            statement.N(9, timestamp.longValue());
         }

         statement.l(10, album.getId());
      }
      }
   }
}
