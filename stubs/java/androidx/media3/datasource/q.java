package androidx.media3.datasource;

/** Stand-in for androidx.media3.datasource.DefaultDataSource (minified name); renamed back by stubs/mapping.txt. */
public final class q {
    /** Stand-in for androidx.media3.datasource.DefaultDataSource.Factory. */
    public static final class a implements DataSource.Factory {
        public a(android.content.Context context) {
        }

        public DataSource createDataSource() {
            return null;
        }
    }
}
