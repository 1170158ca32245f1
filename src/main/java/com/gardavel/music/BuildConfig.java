package com.gardavel.music;

/**
 * Build constants of the app.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.1";
}
