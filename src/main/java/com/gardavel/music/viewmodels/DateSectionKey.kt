/*
 * Wraps a LocalDate as a key whose equality and hash depend only on the date.
 */
package com.gardavel.music.viewmodels

import java.time.LocalDate

data class DateSectionKey(val date: LocalDate) : ViewModelBase() {
    override fun equals(other: Any?): Boolean {
        if (other is DateSectionKey) {
            return date == other.date
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }
}
