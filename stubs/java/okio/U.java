package okio;

import java.util.Map;

/**
 * Stand-in for okio.ZipFileSystem, whose constructor R8 cut to three arguments (no comment): hands
 * on to the real ZipFileSystem.
 */
public final class U extends ForwardingFileSystem {
    public U(F zipPath, t fileSystem, Map<Path, okio.internal.ZipEntry> entries) {
        super(new ZipFileSystem((Path) (Object) zipPath, (FileSystem) (Object) fileSystem, entries, null));
    }
}
