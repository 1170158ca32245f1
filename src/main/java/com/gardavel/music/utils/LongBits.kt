/*
 * Wraps a Long with bitwise and, or and shifts that each return a new LongBits. The operand can be
 * a number, another LongBits or a numeric string, and asLong converts it.
 */
package com.gardavel.music.utils

class LongBits(val value: Long) {
    infix fun and(x: Any): LongBits {
        return LongBits(value and asLong(x))
    }

    infix fun or(x: Any): LongBits {
        return LongBits(value or asLong(x))
    }

    fun shiftLeft(integer: Int?): LongBits {
        val i = asLong(integer)
        // Kotlin's shl uses only the low six bits of the count, so shifting by 64 leaves the value
        // unchanged.
        return LongBits(value shl i.toInt())
    }

    fun shiftRight(integer: Int?): LongBits {
        return LongBits(value shr asLong(integer).toInt())
    }

    override fun equals(other: Any?): Boolean {
        return if (other is LongBits) {
            value == other.value
        } else if (other is Number) {
            value == other.toLong() // 比较 Long 值
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        @JvmStatic
        fun asLong(x: Any?): Long {
            return if (x is LongBits) {
                x.value
            } else if (x is Number) {
                x.toLong()
            } else {
                // Anything else goes through toString, so "42" becomes 42, while null or a
                // non-numeric string throws NumberFormatException.
                x.toString().toLong()
            }
        }
    }
}
