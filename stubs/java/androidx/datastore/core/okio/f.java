package androidx.datastore.core.okio;

import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.preferences.core.PreferencesSerializer;
import kotlin.jvm.functions.Function0;
import okio.FileSystem;
import okio.Path;

/**
 * Stand-in for OkioStorage as R8 left its constructor (the serializer, PreferencesSerializer, and
 * the single-process coordinator inlined away): hands on to the real OkioStorage.
 */
public final class f implements Storage<Object> {
    private final Storage<?> storage;

    @SuppressWarnings("unchecked")
    public f(FileSystem fileSystem, Function0<?> producePath) {
        storage = new OkioStorage<>(fileSystem, PreferencesSerializer.INSTANCE,
                (path, system) -> OkioStorageKt.createSingleProcessCoordinator(path), (Function0<Path>) producePath);
    }

    @Override
    @SuppressWarnings("unchecked")
    public StorageConnection<Object> createConnection() {
        return (StorageConnection<Object>) storage.createConnection();
    }
}
