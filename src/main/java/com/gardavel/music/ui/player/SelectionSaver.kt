package com.gardavel.music.ui.player

/** Saves a selection list of a screen as a plain list, for rememberSaveable's list saver. */
class SelectionSaver(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = ArrayList(value as List<*>)
}
