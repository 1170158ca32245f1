package androidx.collection.internal;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import kotlin.coroutines.Continuation;

/**
 * R8 merged several library classes under this name; the kind given to the constructor picks the
 * role, and each role hands on to the real library: 18 the SQLite open-helper factory
 * (FrameworkSQLiteOpenHelperFactory), 3 emoji2's DefaultEmojiCompatConfigHelper (signatures of the
 * font provider's package), 1 DataStore's NoOpCorruptionHandler (the corruption is rethrown).
 */
public class b implements androidx.sqlite.db.b, CorruptionHandler<Object> {
    public final int f;

    public b(int kind) {
        this.f = kind;
    }

    @Override
    public androidx.sqlite.db.c d(SupportSQLiteOpenHelper.Configuration configuration) {
        return (androidx.sqlite.db.c) (Object) new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object handleCorruption(CorruptionException ex, Continuation<? super Object> continuation) {
        return ((CorruptionHandler<Object>) (CorruptionHandler<?>) new NoOpCorruptionHandler<>()).handleCorruption(ex, continuation);
    }

    @SuppressWarnings("deprecation")
    public Signature[] g(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
