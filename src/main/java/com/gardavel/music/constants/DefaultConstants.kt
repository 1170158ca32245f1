package com.gardavel.music.constants

/** The periods the play statistics can cover. */
enum class DefaultConstants {
    ONE_WEEK, ONE_MONTH, THREE_MONTHS, SIX_MONTHS, ONE_YEAR, ALL;

    companion object {
        val DEFAULT_LIBRARY_FILTER = ONE_WEEK
    }
}
