package dagger.hilt.android.internal.builders;

/** Stand-in for dagger.hilt.android.internal.builders.ServiceComponentBuilder (minified name); renamed back by stubs/mapping.txt. */
public interface d {
    d service(android.app.Service service);

    dagger.hilt.android.components.d build();
}
