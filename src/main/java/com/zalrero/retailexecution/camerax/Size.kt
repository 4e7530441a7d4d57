/*
 * Immutable width and height pair, defaulting to 0 by 0, with value equality and a text form such
 * as 1920x1080.
 */
package com.zalrero.retailexecution.camerax

data class Size constructor(
    val width: Int = 0,
    val height: Int = 0
) {

    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (this === obj) {
            return true
        }
        return if (obj is Size) {
            val size = obj
            this.width == size.width && this.height == size.height
        } else false
    }

    public override fun hashCode(): Int {
        // Rotates width by 16 bits and xors in height. For example, 1920 by 1080 gives 125829120
        // xor 1080 = 125830200.
        return this.height xor (this.width shl 16 or (this.width ushr 16))
    }

    /**
     * @return a human-readable representation of the size
     */
    override fun toString(): String {
        return "" + this.width + "x" + this.height
    }


}
