package androidx.media3.datasource;

/** Stand-in for androidx.media3.datasource.ResolvingDataSource (minified name); renamed back by stubs/mapping.txt. */
public final class E {
    /** Stand-in for androidx.media3.datasource.ResolvingDataSource.Factory. */
    public static final class a implements DataSource.Factory {
        public a(DataSource.Factory upstreamFactory, F resolver) {
        }

        public DataSource createDataSource() {
            return null;
        }
    }
}
