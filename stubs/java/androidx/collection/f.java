package androidx.collection;

/** Stand-in for androidx.collection.ArrayMap (minified name); renamed back by stubs/mapping.txt. */
public class f<K, V> extends ArrayMap<K, V> {
    public f(int capacity) {
        super(capacity);
    }
}
