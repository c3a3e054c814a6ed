/*
 * Robolectric tests of the video screens. The list screen is started through launch with a type
 * key and filters the seeded Videos rows, showing at most 40. The player screen is built directly
 * from a row found by title. The tests check which rows each key lists, the intent a tapped row
 * starts, play and pause, the fullscreen and back sequence, the related-videos list, and what
 * happens with no video extra.
 */
package com.zenreria.zdzq.screens

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.VideoView
import com.video.player.app.R
import com.zenreria.zdzq.activty.ShowVideoListActivity
import com.zenreria.zdzq.activty.VideoPlayerActivity
import com.zenreria.zdzq.entity.Videos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    /**
     * Passes the type with a fixed suffix as the screen title, and the bare type as the filter
     * key.
     */
    private fun videoList(type: String) = launch(ShowVideoListActivity::class.java) { ShowVideoListActivity.start(it, type + "视频", type) }.get()

    /**
     * Looks the row up by title in the database the app opened; [0] throws if no row has that
     * title.
     */
    private fun player(title: String) = Robolectric.buildActivity(VideoPlayerActivity::class.java,
        Intent().putExtra("video", LitePal.where("title = ?", title).find(Videos::class.java)[0])).setup().get()

    private fun tap(activity: VideoPlayerActivity, id: Int) {
        // Each tap first moves the looper clock forward, so two taps in a row both count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the debounce
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun skinAndHairListByType2OtherTypesByTypeAndATapOpensThePlayer() {
        val skin = videoList("护肤")
        // The list is keyed by "护肤", which matches the rows' type2 (the 40-row test below saves
        // its rows with this kind of key in type2).
        assertEquals(setOf("三步洁面法", "补水面膜的正确用法", "防晒霜怎么涂"), skin.items(R.id.recycle_list).map { (it as Videos).title }.toSet())
        val row = skin.row(R.id.recycle_list, 1)
        row.performClick()
        val opened = shadowOf(skin).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, opened.component!!.className)
        // The extra's title must equal the title shown in the tapped row, so the click passes on
        // its own row's item.
        assertEquals(row.findViewById<TextView>(R.id.title).text.toString(), (opened.getSerializableExtra("video") as Videos).title)

        assertEquals(listOf("手部护理"), videoList("身体护理").items(R.id.recycle_list).map { (it as Videos).title })
    }

    @Test
    fun skinAndHairListsStopAt40() {
        // 45 matching rows are more than the cap, so a list of exactly 40 shows the list is cut
        // off, not short of data.
        repeat(45) { Videos().apply { title = "v$it"; type = "头发养护"; type2 = "护发"; url = "" }.save() }
        assertEquals(40, videoList("护发").items(R.id.recycle_list).size)
    }

    @Test
    fun playerShowsTheVideoPlaysPausesAndBackLeavesFullscreenFirst() {
        val player = player("三步洁面法")
        val video = player.findViewById<VideoView>(R.id.video_view)
        assertEquals("三步洁面法", player.findViewById<TextView>(R.id.tv_video_title).text)
        assertEquals("android.resource://com.yizdiy.qecpknhqjp.xamm/raw/clip", shadowOf(video).videoURIString)

        // The VideoView shadow never prepares by itself, so the test fires the stored listener;
        // playback must start on prepare.
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertTrue(video.isPlaying)
        tap(player, R.id.iv_play_pause)
        assertFalse(video.isPlaying)
        tap(player, R.id.iv_play_pause)
        assertTrue(video.isPlaying)

        tap(player, R.id.iv_fullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        assertTrue(player.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // While fullscreen, back only restores portrait and keeps the screen open.
        player.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        assertFalse(player.isFinishing)
        tap(player, R.id.iv_fullscreen)
        // The on-screen back button also leaves fullscreen first: the flag is cleared and the
        // screen stays; only the second tap finishes it.
        tap(player, R.id.iv_back)
        assertEquals(0, player.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
        assertFalse(player.isFinishing)
        tap(player, R.id.iv_back)
        assertTrue(player.isFinishing)
    }

    @Test
    fun relatedVideosPutTheSameTypeFirstThenOthersAndATapOpensOne() {
        val player = player("三步洁面法")
        // The related list fills after background work, so the test idles until it has items.
        idleUntil { player.items(R.id.rv_recommend).isNotEmpty() }
        val related = player.items(R.id.rv_recommend).map { it as Videos }
        // The related list must put a same-type video first, leave out the current one, include
        // some other type, and repeat no id.
        assertEquals("补水面膜的正确用法", related[0].title)
        assertFalse(related.any { it.title == "三步洁面法" })
        assertTrue(related.any { it.type != "面部护理" })
        assertEquals(related.size, related.map { it.id }.toSet().size)

        player.row(R.id.rv_recommend, 0).performClick()
        assertEquals("补水面膜的正确用法", (shadowOf(player).nextStartedActivity.getSerializableExtra("video") as Videos).title)
        // Opening a related video starts a new player and finishes the current one.
        assertTrue(player.isFinishing)
    }

    @Test
    fun aMissingVideoIsToldAndClosesThePlayer() {
        // With no "video" extra, setup alone must show the toast and finish the screen.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup().get()
        assertEquals("未获取到视频数据", ShadowToast.getTextOfLatestToast())
        assertTrue(player.isFinishing)
    }
}
