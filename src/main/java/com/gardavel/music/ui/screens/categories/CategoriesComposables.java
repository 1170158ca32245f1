/*
 * Holds one shared ComposableLambdaImpl around each CategoriesContent singleton so callers reuse
 * the same wrappers; the first argument is the group key and false marks each wrapper untracked.
 */
package com.gardavel.music.ui.screens.categories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CategoriesComposables {

    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-393349811, false, CategoriesContent.titleInstance);

    public static final ComposableLambdaImpl refreshIconContent = new ComposableLambdaImpl(1312992223, false, CategoriesContent.refreshIconInstance);
}
