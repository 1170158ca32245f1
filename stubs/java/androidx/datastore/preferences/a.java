package androidx.datastore.preferences;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the lambda class R8 merged under this name; f is the default produceMigrations of
 * preferencesDataStore (PreferenceDataStoreDelegateKt$preferencesDataStore$1, not public): no
 * migrations.
 */
public final class a {
    public static Function1<Object, Object> f = context -> Collections.emptyList();
}
