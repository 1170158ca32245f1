package org.slf4j.helpers;

/** Stand-in for org.slf4j.helpers.Util$ClassContextSecurityManager (minified name c); renamed back by stubs/mapping.txt. */
public final class c extends SecurityManager {
}
