/*
 * An empty subclass of Gson's TypeToken that adds no members.
 */
package com.gardavel.music.viewmodels;

public final class PageListTypeToken extends com.google.gson.reflect.TypeToken {
}
