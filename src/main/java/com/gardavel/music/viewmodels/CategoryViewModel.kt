/*
 * Drives a two-level browser made of category groups fetched once at creation, one selected
 * category, and a paged list of that category's playlists. loadCategories fills categories and
 * picks a default category. selectCategory resets the paging state and records selectedCategoryId
 * before it asks loadPlaylists for page 1. loadNextPage reuses the stored page number to fetch the
 * next page. A playlist response is applied only if its category still equals selectedCategoryId,
 * so a late reply for an old category cannot overwrite the new list. Loading flags, page and error
 * text are Compose state, while the lists are StateFlows.
 */
package com.gardavel.music.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardavel.music.models.Category
import com.gardavel.music.models.CategoryGroup
import com.gardavel.music.network.CategoryApiService
import kotlin.math.b
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.a

class CategoryViewModel : ViewModel() {

    // 分类列表
    private val _categories = MutableStateFlow<List<CategoryGroup>>(emptyList())
    val categories: StateFlow<List<CategoryGroup>> = _categories.asStateFlow()

    // 当前选中的分类
    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> = _selectedCategory.asStateFlow()

    // 当前显示的歌单列表
    private val _playlists = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Typed as Any, so the items are whatever the playlist response holds; page 1 replaces this
     * list and later pages append to it.
     */
    val playlists: StateFlow<List<Any>> = _playlists.asStateFlow()

    // 当前选中分类ID，用于确保API响应与当前选中分类匹配
    var selectedCategoryId: String? = null

    // 状态
    val isLoadingCategories = mutableStateOf(false)
    val isLoadingPlaylists = mutableStateOf(false)
    val hasMorePages = mutableStateOf(true)
    /**
     * Next page number to request. It starts at 1 and is reset to 1 by selectCategory.
     */
    val page = mutableStateOf(1)
    val errorMessage = mutableStateOf<String?>(null)

    // 最近一次歌单请求的序号
    private var playlistRequestToken = 0

    init {
        loadCategories()
    }

    /**
     * 加载所有分类
     */
    fun loadCategories() {
        viewModelScope.launch {
            isLoadingCategories.value = true
            errorMessage.value = null
            a.a.a("开始加载分类")
            CategoryApiService.instance.getCategories()
                .onSuccess { response ->
                    a.a.a("成功加载分类: ${response.data.size}个分类组")
                    _categories.value = response.data

                    // 默认选中第一个主题分类组的第一个分类
                    if (response.data.size > 1 && response.data[1].data.isNotEmpty()) {
                        val firstCategory = response.data[1].data[0]
                        a.a.a("选择主题分类组的第一个分类: ${firstCategory.name}")
                        selectCategory(firstCategory)
                    } else if (
                        response.data.isNotEmpty() && response.data[0].data.isNotEmpty()
                    ) {
                        // 如果没有主题分类组，选择第一个分类组的第一个分类
                        val firstCategory = response.data[0].data[0]
                        a.a.a(
                            "主题分类组不存在或为空，选择第一个分类组的第一个分类: ${firstCategory.name}"
                        )
                        selectCategory(firstCategory)
                    }
                }
                .onFailure { error ->
                    a.a.d(error, "加载分类失败")
                    errorMessage.value = error.message
                    b.T(error)
                }

            // Cleared after either the success or the failure handling has run.
            isLoadingCategories.value = false
        }
    }

    /** 加载下一页歌单 */
    fun loadNextPage() {
        a.a.a(
            "加载更多歌单, 当前分类ID: ${selectedCategoryId}, 当前页码: ${this@CategoryViewModel.page.value}"
        )
        // Does nothing until some category has been selected.
        selectedCategoryId?.let { loadPlaylists(this@CategoryViewModel.page.value, it) }
    }

    /**
     * 加载歌单列表
     *
     * @param page 页码
     */
    fun loadPlaylists(page: Int, categoryId: String) {
        if (categoryId.isBlank()) {
            a.a.a("分类ID为空，忽略此次加载请求")
            return
        }

        if (isLoadingPlaylists.value) {
            a.a.a("正在加载中，忽略此次加载请求")
            return
        }

        // 如果是第一页或还有更多页，才进行加载
        if (!hasMorePages.value && page > 1) {
            a.a.a("没有更多数据了，忽略此次加载请求")
            return
        }

        viewModelScope.launch {
            isLoadingPlaylists.value = true
            val requestToken = ++playlistRequestToken
            errorMessage.value = null
            a.a.a(
                "开始加载歌单列表, 分类ID: $categoryId, 页码: $page, 当前选中分类ID: ${selectedCategoryId}"
            )
            CategoryApiService.instance.getCategoryPlaylists(categoryId, page)
                .onSuccess { response ->
                    val playlistData = response.data.data
                    a.a.a(
                        "成功加载歌单列表: ${playlistData.size}个歌单, 分类ID: $categoryId, 当前选中分类ID: ${selectedCategoryId}"
                    )

                    // 确保当前加载的歌单还是匹配当前选中的分类
                    if (categoryId == selectedCategoryId) {
                        // 即使是空列表也要更新UI
                        a.a.a(
                            "更新歌单列表，分类ID: $categoryId, 页码: $page, 歌单数: ${playlistData.size}"
                        )

                        if (page == 1) {
                            _playlists.value = playlistData
                        } else {
                            _playlists.value = _playlists.value + playlistData
                        }

                        // 更新是否还有更多页
                        hasMorePages.value = playlistData.isNotEmpty()

                        // 只有在有更多数据时才更新页码
                        if (hasMorePages.value) {
                            // For example, a non-empty page 2 sets page to 3, which loadNextPage
                            // then requests. An empty page leaves page unchanged and sets
                            // hasMorePages to false, so the guard above refuses further pages.
                            this@CategoryViewModel.page.value = page + 1
                            a.a.a("下一页页码: ${this@CategoryViewModel.page.value}")
                        }
                    } else {
                        a.a.a("分类已变更，忽略此次加载结果。当前分类ID: $selectedCategoryId, 请求分类ID: $categoryId")
                    }
                }
                .onFailure { error ->
                    a.a.d(error, "加载歌单列表失败，分类ID: $categoryId")
                    errorMessage.value = error.message
                    b.T(error)
                }

            if (requestToken == playlistRequestToken) {
                isLoadingPlaylists.value = false
            }
        }
    }

    /**
     * 选择分类并加载该分类的歌单
     *
     * @param category 选中的分类
     */
    fun selectCategory(category: Category) {
        viewModelScope.launch {
            a.a.a(
                "选择分类: ${category.name}, ID: ${category.id}, 当前分类ID: $selectedCategoryId"
            )

            // 如果选择的是当前分类，不需要重复加载
            if (category.id == selectedCategoryId) {
                a.a.a("已经选择了该分类，不重复加载")
                return@launch
            }

            // 完全重置状态
            _selectedCategory.value = category
            _playlists.value = emptyList()
            this@CategoryViewModel.page.value = 1
            hasMorePages.value = true
            // Forced to false so the busy guard in loadPlaylists does not block the new category's
            // first page while an earlier request is still running. That earlier request's result
            // is then discarded by the category check.
            isLoadingPlaylists.value = false // 加载状态初始为false
            errorMessage.value = null

            // 更新分类ID
            val oldCategoryId = selectedCategoryId
            // This must be set before the loadPlaylists call below, because its success handler
            // compares the requested categoryId with this value.
            selectedCategoryId = category.id
            a.a.a("分类ID已更新: $oldCategoryId -> ${category.id}")

            // 添加API测试步骤
            try {
                // The result is used only for its string length, and any Exception is caught, so a
                // failing test call still lets the page-1 load below proceed.
                val testResult =
                    CategoryApiService.instance.testCategoryPlaylistsApi(category.id)
                a.a.a("API测试成功，响应长度: ${testResult.toString().length}")
            } catch (e: Exception) {
                a.a.d(e, "API测试失败")
            }
            a.a.a("开始为新分类加载歌单: ${category.name}, ID: ${category.id}")
            loadPlaylists(1, category.id)
        }
    }
}
