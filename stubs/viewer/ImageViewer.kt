// Replacement for the image viewer library (no registry serves it): one picture full screen, through Glide, in a Dialog.
package viewer

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageViewer private constructor() {
    private lateinit var context: Context
    private var link: String? = null

    fun with(context: Context) = apply { this.context = context }

    fun load(link: String?) = apply { this.link = link }

    /** The picture shows unzoomed: a switch with nothing to turn. */
    fun setZoomable(zoomable: Boolean) = this

    /** The viewer offers no saving: a switch with nothing to turn. */
    fun setSaveEnabled(saveEnabled: Boolean) = this

    /** Shows the picture full screen; a tap closes it. */
    fun show() {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val image = ImageView(context)
        image.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(image)
        Glide.with(context).load(link).into(image)
        dialog.show()
    }

    companion object {
        fun get() = ImageViewer()
    }
}
