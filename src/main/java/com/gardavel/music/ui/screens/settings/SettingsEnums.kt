package com.gardavel.music.ui.screens.settings

/** 开、关，或跟随系统 */
enum class AutoToggle { ON, OFF, AUTO }

/** 播放界面文字的对齐方式 */
enum class Alignment { LEFT, CENTER }

/** 歌词文字的对齐方式 */
enum class AlignmentType { LEFT, CENTER }

/** 歌词的位置 */
enum class LyricsPosition { LEFT, CENTER }

/** 打开应用时的默认标签页，与底部栏的顺序相同 */
enum class StartPage { HOME, SONGS, PLAYLISTS, CATEGORIES }

/** 播放界面进度条的样式 */
enum class SliderStyle { DEFAULT, SQUIGGLY }

/** 网格视图中每一格的大小 */
enum class GridItemSize { SMALL, BIG }
