/*
 * Shows four fixed stage rows, each an icon and a label, in a vertical list, and opens an article
 * detail screen when a row is tapped. The rows come from ic_texts, while the opened content comes
 * from articles, which is every Articles row loaded from LitePal. The two lists are tied only by
 * position.
 */
package com.zenreria.zdzq.activty

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.BaoDianAdapter
import com.zenreria.zdzq.databinding.ActivityBaodianBinding
import com.zenreria.zdzq.entity.Articles
import com.zenreria.zdzq.entity.IcText
import com.yizdiy.qecpknhqjp.xamm.R
import org.litepal.LitePal

class BaoDianActivity : AdActivity<ActivityBaodianBinding>() {
    private var adapter = BaoDianAdapter()
    private var ic_texts: MutableList<IcText> = ArrayList()
    private var articles: List<Articles> = ArrayList()
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position i opens the i-th stored article, passing its title and content and an empty
        // string as the last argument.
        ArticleDetailActivity.start(
            activity,
            articles.get(position).title,
            articles.get(position).content,
            "")
    }

    override fun initView() {
        binding.apply {

            setupBanner(binding.frameLayout)

            backButton.setOnClickListener {
                onBackClick(it)
            }

            recyclerList.layoutManager = LinearLayoutManager(activity)
            recyclerList.adapter = adapter

            // The order of these rows fixes which stored article each row opens.
            ic_texts.add(IcText(
                R.mipmap.baodian_ic_1,
                "日常洗护阶段"))
            ic_texts.add(IcText(
                R.mipmap.baodian_ic_2,
                "周期修复阶段"))
            ic_texts.add(IcText(
                R.mipmap.baodian_ic_3,
                "特殊问题处理阶段"))
            ic_texts.add(IcText(
                R.mipmap.baodian_ic_4,
                "季节性调整阶段"))

            adapter.setList(ic_texts)

            // where() with no conditions loads all stored articles, in the order LitePal returns
            // them.
            articles = LitePal.where().find(Articles::class.java)

            adapter.setOnItemClickListener {
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onItemClick(adapter, view, position)
            }

        }



    }
}
