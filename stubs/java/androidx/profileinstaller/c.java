package androidx.profileinstaller;

/** Stand-in for ProfileInstaller's diagnostics callback as R8 left it (the result code and its data in c). */
public interface c {
    void c(int code, java.io.Serializable data);
}
