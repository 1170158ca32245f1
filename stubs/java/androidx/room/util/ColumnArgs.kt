package androidx.room.util

/**
 * Stays at run time: R8 reordered the arguments of TableInfo.Column's constructor to
 * (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom); this hands them on in the
 * library's order.
 */
fun a(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int): a =
    a(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
