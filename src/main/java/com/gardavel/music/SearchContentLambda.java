/*
 * Adapts the animated content's four-argument call to SearchSuggestions. The query, nav
 * controller, both callbacks and the activity are captured when the object is built. Each invoke
 * passes them on together with the search source and composer it receives, then returns Unit.
 */
package com.gardavel.music;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavController;

import com.gardavel.music.constants.SearchSource;

/**
 * Content of the search bar while it is open, for the search source the animated content switches
 * on; SearchSuggestions draws it.
 */
public final class SearchContentLambda implements kotlin.jvm.functions.Function4 {
    public final Object query;
    public final Object navController;
    public final BooleanResultCallback onActiveChange;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final MainActivity activity;

    /**
     * The trailing int is accepted but never stored.
     */
    public SearchContentLambda(Object query, Object navController, BooleanResultCallback onActiveChange,
            kotlin.jvm.functions.Function1 onQueryChange, MainActivity activity, int changed) {
        this.query = query;
        this.navController = navController;
        this.onActiveChange = onActiveChange;
        this.onQueryChange = onQueryChange;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object source, Object composer, Object changed) {
        // The scope and changed arguments are not used. The casts throw ClassCastException if the
        // captured query is not a TextFieldValue or the navigator is not a NavController.
        SearchSuggestionsKt.SearchSuggestions((TextFieldValue) this.query, (NavController) this.navController,
                this.onActiveChange, this.onQueryChange, (SearchSource) source, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
