package androidx.datastore.preferences;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the produceFile lambda of PreferenceDataStoreSingletonDelegate (kind 0): the file
 * of the app's preferences store. R8 inlined the store's name away; the plain name "settings"
 * (file settings.preferences_pb) is used.
 */
public final class b implements Function0<Object> {
    private final Context context;

    public b(Context context, int kind, c delegate) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings");
    }
}
