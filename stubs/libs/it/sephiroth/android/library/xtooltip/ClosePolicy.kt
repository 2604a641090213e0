// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip), a UI library no registry serves:
// when a tooltip closes on touch, and whether that touch is consumed.
package it.sephiroth.android.library.xtooltip

class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {
    companion object {
        @JvmField
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true, consume = true)
    }
}
