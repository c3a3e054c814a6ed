/*
 * Robolectric tests of the picture screens, each started through launch, which starts a screen
 * from the launcher screen. The topic screen shows two titled rows, and tapping a row starts the
 * pictures screen with that row's title as its "type" extra. The pictures screen shows three asset
 * pictures in a two-column grid, and tapping one opens a dialog whose image gets a drawable.
 */
package com.zenreria.zdzq.screens

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.ShowImgsActivity
import com.zenreria.zdzq.activty.ShowZtActivity
import com.zenreria.zdzq.entity.Images
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PicturesTest {
    @Test
    fun topicsListTheTabRowsAndATapOpensThatTopicsPictures() {
        val topics = launch(ShowZtActivity::class.java) { ShowZtActivity.start(it, "专题") }.get()
        // The titles are read from the rendered rows, because row lays the screen out at 1080x4000
        // so each position has a view holder; the set comparison leaves the order unchecked.
        val titles = topics.items(R.id.recycle_list).indices.map { topics.row(R.id.recycle_list, it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(setOf("春季护肤", "秀发养护"), titles.toSet())

        topics.row(R.id.recycle_list, 1).performClick()
        val opened = shadowOf(topics).nextStartedActivity
        assertEquals(ShowImgsActivity::class.java.name, opened.component!!.className)
        // titles[1] is the title of the row tapped at position 1, so the extra must come from that
        // row and not from a fixed value.
        assertEquals(titles[1], opened.getStringExtra("type"))
    }

    @Test
    fun picturesOfATypeShowInAGridAndATapOpensTheViewer() {
        val pictures = launch(ShowImgsActivity::class.java) { ShowImgsActivity.start(it, "春季护肤") }.get()
        assertEquals(2, (pictures.findViewById<RecyclerView>(R.id.recycle_list).layoutManager as GridLayoutManager).spanCount)
        // The test compares sets, so only the three asset urls are checked, not their order.
        assertEquals(listOf(1, 2, 3).map { "file:///android_asset/pics/p$it.png" }.toSet(), pictures.items(R.id.recycle_list).map { (it as Images).url }.toSet())

        pictures.row(R.id.recycle_list, 2).performClick()
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The viewer sets a bare ImageView as the dialog's whole content, so it is the first child
        // of the content frame.
        val image = viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        // Glide finishes the load on the main looper after background work, so the test idles
        // until a drawable arrives, for at most about 100 rounds of 20 ms.
        idleUntil { image.drawable != null }
        assertNotNull(image.drawable)
    }

}
