package com.gardavel.music;

/**
 * The application. Hilt_App builds the singleton graph in onCreate.
 */
public final class App extends Hilt_App {
}
