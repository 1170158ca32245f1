/*
 * Groups four lists (songs, albums, artists and playlists) into one value whose equals, hashCode
 * and toString cover all four.
 */
package com.gardavel.innertube.pages;

import java.util.ArrayList;

public final class RelatedPage {
    public final ArrayList albums;
    public final ArrayList artists;
    public final ArrayList playlists;
    public final ArrayList songs;

    public RelatedPage(ArrayList songs, ArrayList albums, ArrayList artists, ArrayList playlists) {
        this.songs = songs;
        this.albums = albums;
        this.artists = artists;
        this.playlists = playlists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedPage)) {
            return false;
        }
        RelatedPage relatedPage = (RelatedPage) obj;
        // The && chain stops at the first unequal list, so later lists are not compared.
        return this.songs.equals(relatedPage.songs) && this.albums.equals(relatedPage.albums) && this.artists.equals(relatedPage.artists) && this.playlists.equals(relatedPage.playlists);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in the order songs, albums, artists, playlists, multiplying by 31
        // before each add. Hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. Large values
        // wrap in int arithmetic.
        return this.playlists.hashCode() + ((this.artists.hashCode() + ((this.albums.hashCode() + (this.songs.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RelatedPage(songs=" + this.songs + ", albums=" + this.albums + ", artists=" + this.artists + ", playlists=" + this.playlists + ")";
    }
}
