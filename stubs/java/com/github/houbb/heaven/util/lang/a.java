package com.github.houbb.heaven.util.lang;

/** Stand-in for a class of static helpers R8 merged (minified name a); a = StringUtil.isEmpty. Renamed back by stubs/mapping.txt. */
public final class a {
    public static boolean a(String text) {
        return false;
    }
}
