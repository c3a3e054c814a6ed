/*
 * Lists the saved Images rows whose tab column equals the literal "tab" and opens ShowImgsActivity
 * with a tapped row's content. The "type" extra passed through Launcher.start only becomes the top
 * bar title.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ZtAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.Images
import navigation.ActivityStarter
import org.litepal.LitePal
import java.util.ArrayList

class ShowZtActivity : AdActivity<ActivityShowVideoListBinding>() {

    /**
     * Holds the same list that is handed to the adapter, so a click position indexes both alike.
     */
    private var images: List<Images> = ArrayList()

    private var adapter = ZtAdapter()

    override fun initView() {
        setupBanner(binding.frameLayout)
        val type = intent.getStringExtra("type")
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.topBar.setTitle(type)

        // 初始化 RecyclerView
        binding.recycleList.layoutManager = LinearLayoutManager(context)
        binding.recycleList.adapter = adapter


        // 查询数据库
        images = LitePal.where("tab = ?", "tab").find(Images::class.java)

        // images must be assigned before the click handler below reads it by position, and setList
        // gives the adapter that same list.
        adapter.setList(images)
        // 设置点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
                val image = images[position]
                ShowImgsActivity.Launcher.start(activity, image.content)
            }

    }

    companion object Launcher {
        /**
         * Puts mtype under the "type" key that initView reads back for the title.
         */
        fun start(context: Context, mtype: String){
            ActivityStarter.start(context, ShowZtActivity::class.java,"type" to mtype)
        }

    }

}
