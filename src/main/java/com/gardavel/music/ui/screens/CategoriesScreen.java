/*
 * Singleton Screen built from the categories title string, the category_cartoon drawable and the
 * route "categories".
 */
package com.gardavel.music.ui.screens;

import com.gushi.music.R;

public final class CategoriesScreen extends Screen {
    public static final CategoriesScreen INSTANCE = new CategoriesScreen(R.string.categories, R.drawable.category_cartoon, "categories");

    public CategoriesScreen(int titleRes, int iconRes, String route) {
        super(titleRes, iconRes, route);
    }
}
