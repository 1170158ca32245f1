package com.gardavel.music.viewmodels

/**
 * Orders the history sections: Today, Yesterday, ThisWeek, ThisMonth, then the months newest
 * first. [dates] is the view model whose dates made the keys; kind 0 is the only kind.
 */
class DateSectionComparator(private val dates: WeeklyViewModel, private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val rank = rank(a).compareTo(rank(b))
        if (rank != 0 || a !is DateSectionKey || b !is DateSectionKey) {
            return rank
        }
        return b.date.compareTo(a.date)
    }

    private fun rank(key: Any): Int = when (key) {
        Today -> 0
        Yesterday -> 1
        ThisWeek -> 2
        ThisMonth -> 3
        else -> 4
    }
}
