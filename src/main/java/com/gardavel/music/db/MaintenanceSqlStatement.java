/*
 * Supplies Room with a shared write statement whose SQL is picked by the kind given at
 * construction. Kinds 0 to 4 each have their own statement, and any other kind empties a single
 * playlist.
 */
package com.gardavel.music.db;

public final class MaintenanceSqlStatement extends androidx.room.SharedSQLiteStatement {
   // Selects which SQL statement b() returns
   public final int kind;

   public MaintenanceSqlStatement(androidx.room.RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public String createQuery() {
      switch(this.kind) {
      case 0:
         return "DELETE FROM event";
      case 1:
         return "DELETE FROM search_history";
      case 2:
         return "UPDATE song SET totalPlayTime = totalPlayTime + ? WHERE id = ?";
      case 3:
         // The row is written only when the stored value is null or the new value is null, so an
         // existing non-null value is never replaced by another non-null one.
         return "UPDATE song SET inLibrary = ? WHERE id = ? AND (inLibrary IS NULL OR ? IS NULL)";
      case 4:
         // Inside the BETWEEN range, a row below the first value gains one and a row above the
         // second value loses one. Any other row takes the third value.
         return "\n        UPDATE playlist_song_map SET position = \n            CASE \n                WHEN position < ? THEN position + 1\n                WHEN position > ? THEN position - 1\n                ELSE ?\n            END \n        WHERE playlistId = ? AND position BETWEEN MIN(?, ?) AND MAX(?, ?)\n    ";
      default:
         return "DELETE FROM playlist_song_map WHERE playlistId = ?";
      }
   }
}
