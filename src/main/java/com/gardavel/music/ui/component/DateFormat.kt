package com.gardavel.music.ui.component

/** Times in the form lyrics files write them. */
object DateFormat {
    /** [ms] as an LRC time tag, `[mm:ss.xx]`. */
    @JvmStatic
    fun lrcLine(ms: Long): String = "[%02d:%02d.%02d]".format(ms / 60000, ms / 1000 % 60, ms % 1000 / 10)
}
