package com.gardavel.music;

/**
 * Marks the component that injects MainActivity. MainActivityContextListener casts the activity
 * component to it and fills the fields itself.
 */
public interface ActivityInjector {
}
