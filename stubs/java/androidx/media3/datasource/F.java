package androidx.media3.datasource;

/** Stand-in for androidx.media3.datasource.ResolvingDataSource.Resolver (minified name); renamed back by stubs/mapping.txt. */
public interface F {
    p e(p dataSpec);
}
