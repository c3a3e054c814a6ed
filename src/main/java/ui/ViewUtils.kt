/*
 * Checks and sets view visibility; hiding uses GONE, which frees the view's layout space.
 */
package ui

import android.view.View

object ViewUtils {
    fun isShowing(view: View): Boolean = view.visibility == View.VISIBLE

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
