package com.gardavel.music;

/** The build constants the Android build would generate; only what the code reads. */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.1";
}
