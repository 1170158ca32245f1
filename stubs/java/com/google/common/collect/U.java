package com.google.common.collect;

/** Stand-in for com.google.common.collect.ImmutableMap (minified name); renamed back by stubs/mapping.txt. */
public abstract class U implements java.util.Map {
}
