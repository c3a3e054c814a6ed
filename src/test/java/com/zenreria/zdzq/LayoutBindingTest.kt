/*
 * Inflates adapter rows and every view-binding class under Robolectric: items go into a
 * RecyclerView on a plain activity, the list is measured and laid out by hand, and the tests read
 * text, colors and view types from the resulting rows.
 */
package com.zenreria.zdzq

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.adapter.ArticlesAdapter
import com.zenreria.zdzq.adapter.ImgAdapter
import com.zenreria.zdzq.adapter.TabIcTextAdapter
import com.zenreria.zdzq.adapter.TabSelAdapter
import com.zenreria.zdzq.adapter.TabVideoAdapter
import com.zenreria.zdzq.adapter.TabicAdapter
import com.zenreria.zdzq.entity.Articles
import com.zenreria.zdzq.entity.IcText
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.TabSelModel
import com.zenreria.zdzq.entity.Videos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shows the items in a RecyclerView on the activity and returns the laid-out rows. */
    private fun <T> rows(adapter: BaseQuickAdapter<T, BaseViewHolder>, vararg items: T): List<View> {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Idling the main looper runs any work the adapter or activity queued on it before layout.
        adapter.setList(items.toList())
        shadowOf(Looper.getMainLooper()).idle()
        // Without this fixed 1080 by 1920 measure and layout no rows are created; only rows that
        // fit in 1920 pixels are returned, so a long list loses its tail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * !! fails the test at once when a row lacks the id.
     */
    private fun tv(row: View, id: Int) = row.findViewById<TextView>(id)!!

    private fun text(row: View, id: Int) = tv(row, id).text.toString()

    @Test
    fun unusedAdaptersBindTheirLayouts() {
        val tabs = rows(TabSelAdapter(), TabSelModel("护肤", "a", true), TabSelModel("护发", "b", false))
        // The third TabSelModel value marks the selected tab: true expects white text, false the
        // tv_nor color.
        assertEquals("护肤", text(tabs[0], R.id.tv))
        assertEquals(activity.getColor(R.color.white), tv(tabs[0], R.id.tv).currentTextColor)
        assertEquals(activity.getColor(R.color.tv_nor), tv(tabs[1], R.id.tv).currentTextColor)

        assertTrue(rows(TabicAdapter(), ColorDrawable(0))[0].findViewById<View>(R.id.ic) is ImageView)
        assertEquals("阶段", text(rows(TabIcTextAdapter(), IcText(R.mipmap.baodian_ic_1, "阶段"))[0], R.id.tv))
        val video = Videos().apply { title = "洗发" }
        assertEquals("洗发", text(rows(TabVideoAdapter(), video)[0], R.id.tv))
        // Spaces around the title are expected to be trimmed in the bound text; the row's view is
        // found by the androidx.media library's title id.
        val article = Articles().apply { title = "  护理  " }
        assertEquals("护理", text(rows(ArticlesAdapter(), article)[0], androidx.media.R.id.title))
        val img = rows(ImgAdapter(R.layout.item_list_img), Images())[0]
        assertTrue(img.findViewById<View>(R.id.icon_1) is QMUIRadiusImageView2)
    }

    @Test
    fun everyBindingClassInflatesItsLayout() {
        // Class names come from the source files in the databinding folder, read relative to the
        // working directory; the part before the first dot is the name.
        val names = File("src/main/java/com/zenreria/zdzq/databinding").list()!!.map { it.substringBefore('.') }
        // Requiring at least 26 names keeps an empty or wrong folder from passing with nothing
        // checked.
        assertTrue(names.size >= 26)
        val inflater = LayoutInflater.from(activity)
        for (name in names) {
            val cls = Class.forName("com.zenreria.zdzq.databinding.$name")
            try {
                // The null receiver requires a static inflate(LayoutInflater) on each class; a
                // failure inside it arrives wrapped and is rethrown as an AssertionError naming
                // the class.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw AssertionError("$name does not inflate", e.targetException)
            }
        }
    }
}
