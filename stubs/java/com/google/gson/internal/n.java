package com.google.gson.internal;

/** Stand-in for com.google.gson.internal.ObjectConstructor (minified name); renamed back by stubs/mapping.txt. */
public interface n {
    Object e();
}
