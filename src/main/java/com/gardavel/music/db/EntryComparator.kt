/*
 * Gives SortComparator a second name, EntryComparator, usable only inside this module.
 */
package com.gardavel.music.db

import com.gardavel.music.viewmodels.SortComparator

internal typealias EntryComparator = SortComparator
