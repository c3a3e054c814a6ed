/*
 * Checks the works screen, which lists saved albums from LitePal rows. Each row shows the album
 * name and a cover loaded from the stored image path. A tap starts VideoPlayerActivity with the
 * album's video, and with no rows the list shows an empty view.
 */
package com.zenreria.zdzq.screens

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.MyZpActivity
import com.zenreria.zdzq.activty.VideoPlayerActivity
import com.zenreria.zdzq.entity.DzxcModel
import com.zenreria.zdzq.entity.Videos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MyZpTest {
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    private fun open() = Robolectric.buildActivity(MyZpActivity::class.java).setup().get()

    /** The host decodes no pixels, so a cover shows as a decoded bitmap, a failed one as the error picture ic_qs. */
    @Test
    fun savedAlbumsShowCoverAndNameAndATapPlaysTheFile() {
        // A real 40x20 PNG serves as the second album's cover, while the first album's cover file
        // does not exist.
        val cover = File(dir, "cover.png").also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        for ((name, image) in listOf("春游" to File(dir, "none.png"), "秋游" to cover)) {
            // Video paths are built from the album name and need not exist for the list to show
            // them.
            DzxcModel().apply { this.name = name; path = File(dir, "$name.mp4").path; image1 = image.path }.save()
        }
        val activity = open()
        // Rows follow the order in which the albums were saved.
        val rows = (0..1).map { activity.row(R.id.recycle_list, it) }
        assertEquals(listOf("春游", "秋游"), rows.map { it.findViewById<TextView>(R.id.tv).text.toString() })
        val covers = rows.map { it.findViewById<ImageView>(R.id.bg) }
        // Covers load asynchronously, so the test waits until both image views have a drawable.
        idleUntil { covers.all { it.drawable != null } }
        // createdFromResId is -1 for a drawable that was not made from a resource.
        assertEquals(listOf(R.mipmap.ic_qs, -1), covers.map { shadowOf(it.drawable).createdFromResId })
        assertTrue(covers[1].drawable is BitmapDrawable)

        rows[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        // The album's video path reaches the player as the url of a Videos passed under the
        // "video" extra.
        assertEquals(File(dir, "秋游.mp4").path, (intent.getSerializableExtra("video") as Videos).url)
    }

    @Test
    fun noAlbumsShowsTheEmptyView() {
        val activity = open()
        // With no items, position 0 is the empty view rather than an album row.
        val empty = activity.row(R.id.recycle_list, 0)
        assertEquals(0, activity.items(R.id.recycle_list).size)
        assertEquals("暂无内容", ((empty as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
