/*
 * Drives MainActivity's launcher list under Robolectric: rows are laid out by hand and clicked,
 * and the intents the activity starts are read back from Robolectric's record; it also checks the
 * album flow's picker result and the permission helper's all-or-nothing rule.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaModel
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.BaoDianActivity
import com.zenreria.zdzq.activty.CalculatorActivity
import com.zenreria.zdzq.activty.MakeAlbumActivity
import com.zenreria.zdzq.activty.MyZpActivity
import com.zenreria.zdzq.activty.ShouDianTongActivity
import com.zenreria.zdzq.activty.ShowNoteListActivity
import com.zenreria.zdzq.activty.ShowVideoListActivity
import com.zenreria.zdzq.activty.ShowZtActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The content view's first child must be the RecyclerView, or the cast fails.
     */
    private val list = activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }

    private fun row(position: Int): View {
        // A 4000-pixel height lays out all nine rows, so each position has a view holder; a row
        // left off screen gives null and !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun open(position: Int): Intent {
        row(position).performClick()
        // nextStartedActivity removes the intent it returns, so each open reads only the intent
        // its own click started.
        return shadowOf(activity).nextStartedActivity
    }

    /** The start: prints what the launcher shows, one entry a line (the README's start command). */
    @Test
    fun start() {
        val shown = (0 until list.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv).text.toString() }
        // Prints each entry on its own line before checking the nine entries in order.
        shown.forEach { println(it) }
        assertEquals(listOf("笔记", "护肤视频", "护发视频", "专题", "护理宝典", "计算器", "手电筒", "电子相册制作", "我的作品"), shown)
    }

    @Test
    fun eachEntryOpensItsScreenWithTheExtrasItReads() {
        open(0).let { assertEquals(ShowNoteListActivity::class.java.name, it.component!!.className); assertEquals("笔记", it.getStringExtra("type")) }
        open(1).let { assertEquals(ShowVideoListActivity::class.java.name, it.component!!.className); assertEquals("护肤", it.getStringExtra(ShowVideoListActivity.EXTRA_TYPE)) }
        open(2).let { assertEquals("护发", it.getStringExtra(ShowVideoListActivity.EXTRA_TYPE)) }
        open(3).let { assertEquals(ShowZtActivity::class.java.name, it.component!!.className); assertEquals("专题", it.getStringExtra("type")) }
        // Position 7 is left out: it opens a picker, which the next test covers.
        listOf(4 to BaoDianActivity::class.java, 5 to CalculatorActivity::class.java, 6 to ShouDianTongActivity::class.java, 8 to MyZpActivity::class.java)
            .forEach { (position, screen) -> assertEquals(screen.name, open(position).component!!.className) }
    }

    @Test
    fun albumEntryPicksPhotosThenOpensTheMakerWithThem() {
        val chooser = open(7)
        // Three bytes are enough: the test only checks that the maker receives a model whose file
        // holds the same bytes, compared by content because the path may differ.
        val photo = File(activity.cacheDir, "p.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the picker with the file's URI as if the user chose it; the activity then starts
        // the maker.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val maker = shadowOf(activity).nextStartedActivity
        assertEquals(MakeAlbumActivity::class.java.name, maker.component!!.className)
        val models = maker.getParcelableArrayListExtra<MediaModel>("models")!!
        assertEquals(1, models.size)
        assertEquals(photo.readBytes().toList(), File(models[0].path).readBytes().toList())
    }

    @Test
    fun permissionHelperRunsItsActionOnlyOnceEverythingIsGranted() {
        var runs = 0
        val permissions = arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each round asks through PermissionUtils, checks that both permissions were requested in
        // order, answers with the given grants, and idles the main looper so the registered
        // callback runs.
        fun askAndAnswer(vararg grants: Int) {
            util.PermissionUtils.request(activity, "test", { runs++ }, *permissions)
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(permissions.toList(), asked.requestedPermissions.toList())
            activity.onRequestPermissionsResult(asked.requestCode, permissions, grants)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One denial keeps the action from running, since PermissionUtils needs every result to be
        // true.
        askAndAnswer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        assertEquals(0, runs)
        askAndAnswer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        assertEquals(1, runs)
        // With both permissions granted up front, request runs the action at once without asking,
        // so runs reaches 2.
        shadowOf(activity.application).grantPermissions(*permissions)
        util.PermissionUtils.request(activity, "test", { runs++ }, *permissions)
        assertEquals(2, runs)
    }
}
