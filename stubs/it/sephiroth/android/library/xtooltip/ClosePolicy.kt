// Stand-in for xtooltip's ClosePolicy (see Tooltip.kt): which touches close the tooltip, and
// whether the closing touch is consumed.
package it.sephiroth.android.library.xtooltip

class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {

    override fun toString() = "ClosePolicy{inside:$inside, outside:$outside, consume:$consume}"

    companion object {
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(true, true, true)
    }
}
