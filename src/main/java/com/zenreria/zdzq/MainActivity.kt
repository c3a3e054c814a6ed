/*
 * Builds the start screen as a plain RecyclerView of labelled rows, each paired with the action
 * that opens its screen. A tap finds the entry by its row position and runs that action. The album
 * entry works differently: it launches the media picker, and only when items are picked does it
 * open MakeAlbumActivity with them under the extra "models".
 */
package com.zenreria.zdzq

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.BaoDianActivity
import com.zenreria.zdzq.activty.CalculatorActivity
import com.zenreria.zdzq.activty.MakeAlbumActivity
import com.zenreria.zdzq.activty.MyZpActivity
import com.zenreria.zdzq.activty.ShouDianTongActivity
import com.zenreria.zdzq.activty.ShowNoteListActivity
import com.zenreria.zdzq.activty.ShowVideoListActivity
import com.zenreria.zdzq.activty.ShowZtActivity
import com.zenreria.zdzq.adapter.TabIcTextAdapter
import com.zenreria.zdzq.entity.IcText
import navigation.ActivityStarter

/** The start: lists the screens and opens each with the extras that it reads. */
class MainActivity : AppCompatActivity() {
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; a cancelled pick (isPicker false) opens nothing.
     */
    private val photoPicker = registerForActivityResult(MediaPickerContract()) {
        if (it.isPicker) {
            startActivity(Intent(this, MakeAlbumActivity::class.java).putParcelableArrayListExtra("models", it.data))
        }
    }

    /**
     * The adapter rows are built from this list in the same order, so a row's position is the
     * index of the action to run; changing one without the other would open the wrong screen.
     */
    private val entries: List<Pair<String, () -> Unit>> = listOf(
        "笔记" to { ActivityStarter.start(this, ShowNoteListActivity::class.java, "type" to "笔记") },
        "护肤视频" to { ShowVideoListActivity.start(this, "护肤视频", "护肤") },
        "护发视频" to { ShowVideoListActivity.start(this, "护发视频", "护发") },
        "专题" to { ShowZtActivity.start(this, "专题") },
        "护理宝典" to { ActivityStarter.start(this, BaoDianActivity::class.java) },
        "计算器" to { ActivityStarter.start(this, CalculatorActivity::class.java) },
        "手电筒" to { ActivityStarter.start(this, ShouDianTongActivity::class.java) },
        "电子相册制作" to { photoPicker.launch(MediaPickerParameter()) },
        "我的作品" to { ActivityStarter.start(this, MyZpActivity::class.java) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = TabIcTextAdapter()
        adapter.setList(entries.map { IcText(R.mipmap.ic_qs, it.first) })
        adapter.setOnItemClickListener { _, _, position -> entries[position].second() }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
    }
}
