/*
 * Runs one of several reload actions on a shared CategoryViewModel, picked by the integer mode
 * fixed at construction, and always returns Unit so it can serve as a no-argument callback.
 */
package com.gardavel.music.ui.screens.categories;

import com.gardavel.music.AppLogger;
import com.gardavel.music.models.Category;
import com.gardavel.music.viewmodels.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CategoriesClickAction implements Function0 {

    /**
     * Picks the branch in invoke: 0 and 1 reload categories, 2 reloads playlists for the selected
     * category, and any other value moves to the next page.
     */
    public final int mode;

    public final CategoryViewModel viewModel;

    public CategoriesClickAction(CategoryViewModel categoryViewModel, int mode) {
        this.mode = mode;
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.loadCategories();
                break;
            case 1:
                this.viewModel.loadCategories();
                break;
            case 2:
                CategoryViewModel viewModel = this.viewModel;
                Category category = (Category) viewModel.getSelectedCategory().getValue();
                // When no category is selected, mode 2 does nothing; otherwise it reads the
                // current page number and passes it with the category id to loadPlaylists.
                if (category != null) {
                    String id = category.getId();
                    viewModel.loadPlaylists(((Number) viewModel.getPage().getValue()).intValue(), id);
                    break;
                }
                break;
            // Any mode outside 0 to 2, for example 3, passes a fixed string to timber.log.a.a.a
            // and then calls loadNextPage.
            default:
                timber.log.a appLogger = timber.log.a.a;
                appLogger.a("\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a");
                this.viewModel.loadNextPage();
                break;
        }
        return Unit.INSTANCE;
    }
}
