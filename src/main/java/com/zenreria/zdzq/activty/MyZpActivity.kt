/*
 * Lists every saved album row (DzxcModel) from LitePal and plays the video at the tapped row's
 * path in SimplePlayer. The list is loaded once in initView, and an empty-state layout appears
 * when there are no rows.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.DzxcAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.DzxcModel
import com.yizdiy.qecpknhqjp.xamm.R

import util.RecyclerUtils

import org.litepal.LitePal

/**
 * 我的作品
 */
class MyZpActivity : AdActivity<ActivityShowVideoListBinding>() {

    private var selectedItem: DzxcModel? = null
    private val adapter = DzxcAdapter()

    private fun loadItems() {
        // Replaces the adapter's data with every DzxcModel row, read in a single query.
        adapter.setNewData(LitePal.findAll(DzxcModel::class.java))
    }

    override fun initView() {
        setupBanner(binding.frameLayout)
        binding.apply {
            topBar.addLeftBackImageButton().setOnClickListener { finish() }
            topBar.setTitle("我的作品")
            RecyclerUtils.setupRecycler(recycleList)
            recycleList.adapter = adapter

            adapter.setOnItemClickListener { _, _, position ->
                selectedItem = adapter.getItem(position)
                SimplePlayer.play(activity, "电子相册", selectedItem!!.path)
            }

            adapter.setEmptyView(R.layout.empty_ui)
            loadItems()
        }
    }
}
