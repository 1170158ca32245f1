/*
 * Redeclares the add and remove cleared-listener methods of lifecycle.b without adding anything.
 */
package dagger.hilt.android;

public interface c extends dagger.hilt.android.lifecycle.b {
    @Override
    void addOnClearedListener(dagger.hilt.android.lifecycle.a listener);

    @Override
    void removeOnClearedListener(dagger.hilt.android.lifecycle.a listener);
}
