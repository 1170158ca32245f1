package coil.disk;

/** Stand-in for coil.disk.DiskCache (minified name); renamed back by stubs/mapping.txt. */
public interface c extends DiskCache {
}
