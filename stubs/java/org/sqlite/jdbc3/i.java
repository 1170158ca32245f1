package org.sqlite.jdbc3;

/**
 * Stand-in for an interface R8 merged under this minified name (no served library has it); only
 * KuwoSourceAdapter implements it, and the app never calls it.
 */
public interface i {
    Object call();
}
