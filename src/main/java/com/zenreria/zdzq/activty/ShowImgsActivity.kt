/*
 * Shows the images of one content category in a two-column grid, in random order, and opens a
 * tapped image full screen. The category comes from the "type" extra that start puts in the
 * intent. initView uses it both as the title and as the LitePal filter.
 */
package com.zenreria.zdzq.activty

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ImgAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.Images

import viewer.ImageViewer

import navigation.ActivityStarter

import org.litepal.LitePal

/**
 * 内容列表
 */
class ShowImgsActivity : AdActivity<ActivityShowVideoListBinding>() {

    private var images: MutableList<Images> = mutableListOf()
    private val imgAdapter = ImgAdapter()

    override fun initView() {
        setupBanner(binding.frameLayout)
        // Used both as the top-bar title and as the value matched against the content column.
        val type = intent.getStringExtra("type")
        binding.apply {
            topBar.addLeftBackImageButton().setOnClickListener { finish() }
            topBar.setTitle(type)

            recycleList.layoutManager = GridLayoutManager(context, 2)
            recycleList.adapter = imgAdapter

            // RANDOM() shuffles the rows on every opening. Keeping the result in images lets the
            // click handler index the same order the grid shows.
            images = LitePal.where("content = ?", type).order("RANDOM()").find(Images::class.java)
            imgAdapter.setNewData(images)

            imgAdapter.setOnItemClickListener { adapter, view, position ->
                val img = images[position]
                // Opens the image URL in a viewer with zoom and saving turned off.
                ImageViewer.get()
                    .with(context)
                    .load(img.url)
                    .setZoomable(false)
                    .setSaveEnabled(false)
                    .show()
            }
        }
    }

    companion object Launcher {
        /**
         * Puts mtype under the "type" key that initView reads back.
         */
        fun start(context: Context, mtype: String) = ActivityStarter.start(context, ShowImgsActivity::class.java, "type" to mtype)
    }
}
