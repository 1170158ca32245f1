/*
 * A key wrapping a string name. Two keys are equal, hash alike and print alike exactly when their
 * names match, whatever T is.
 */
package androidx.datastore.preferences.core

class e<T>(@JvmField val a: String) {

    override fun equals(other: Any?): Boolean {
        return if (other is e<*>) {
            val a = other.a
            this.a == a
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return a
    }
}
