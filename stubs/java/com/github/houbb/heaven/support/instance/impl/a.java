package com.github.houbb.heaven.support.instance.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * InstanceFactory's single instance and its map of singletons by class name (minified a.a.a), both
 * private in the library. A class that stays at run time and keeps such a map for its callers.
 */
public final class a {
    public static final Holder a = new Holder();

    public static final class Holder {
        public final Map<String, Object> a = new ConcurrentHashMap<>();
    }
}
