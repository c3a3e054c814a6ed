/*
 * Checks the BaoDian screen: its list holds four numbered rows, each with a right-hand badge.
 * Tapping row i opens ArticleDetailActivity with that row's title and the i-th stored article's
 * content. A second test binds one holder at position 0 and then at a fifth position to show the
 * number and badge are cleared when a view is reused.
 */
package com.zenreria.zdzq.screens

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.ArticleDetailActivity
import com.zenreria.zdzq.activty.BaoDianActivity
import com.zenreria.zdzq.adapter.BaoDianAdapter
import com.zenreria.zdzq.entity.Articles
import com.zenreria.zdzq.entity.IcText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaoDianTest {
    /**
     * Collects the texts of leaf TextViews in depth-first order, with a ViewGroup contributing
     * only its children's texts.
     */
    private fun texts(view: View): List<String> = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        ?: listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun eachNumberedStageOpensTheStoredArticleAtItsPosition() {
        val activity = Robolectric.buildActivity(BaoDianActivity::class.java).setup().get()
        // With no conditions this returns every stored article in default order, and the rows must
        // follow that order.
        val articles = LitePal.where().find(Articles::class.java)
        assertEquals(4, activity.items(R.id.recycler_list).size)
        for (i in 0..3) {
            val row = activity.row(R.id.recycler_list, i)
            val title = row.findViewById<TextView>(R.id.title)
            // The number label is one-based, so row 0 shows "1".
            assertEquals("${i + 1}", row.findViewById<TextView>(R.id.tv).text.toString())
            // Index 2 of compoundDrawables is the right-side drawable, the badge.
            assertNotNull(title.compoundDrawables[2])
            row.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
            val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
            // The detail content holds exactly two texts: the row's title, then the article
            // content.
            assertEquals(listOf(title.text.toString(), articles[i].content), texts(detail.findViewById(android.R.id.content)))
        }
    }

    @Test
    fun aRowPastTheFourthReusesARecycledViewWithoutItsBadge() {
        val list = Robolectric.buildActivity(BaoDianActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_list)
        val adapter = list.adapter as BaoDianAdapter
        // Adding a fifth item makes position 4 valid.
        adapter.addData(IcText(R.mipmap.baodian_ic_1, "其他"))
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        // Binding position 0 first leaves a number and badge on the holder, and rebinding at 4
        // must clear both.
        adapter.bindViewHolder(holder, 4)
        assertEquals("", holder.getView<TextView>(R.id.tv).text.toString())
        assertNull(holder.getView<TextView>(R.id.title).compoundDrawables[2])
    }
}
