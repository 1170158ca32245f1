<<<<<<< HEAD
package com.gardavel.music;

/** The build constants the Android build would generate; only what the code reads. */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.1";
}
||||||| 090ce44
=======
package com.gardavel.music;

/**
 * Build constants of the app.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.1";
}
>>>>>>> start
