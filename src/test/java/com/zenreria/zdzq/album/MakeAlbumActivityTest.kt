/*
 * Drives the album-making screen under Robolectric with two generated photos, one wide and one
 * tall, passed in through the launch intent. The screen's private SurfaceRenderer is fetched by
 * reflection and pointed at a GlItem that records each drawBitmap call. The paused main looper is
 * then advanced by fixed amounts to see which photo is drawn and where, and the orientation of
 * each recorded bitmap tells the photos apart. Other tests tap the transition and filter panels,
 * pick music through a faked content stream and player, and complete the album through its naming
 * dialog.
 */
package com.zenreria.zdzq.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaModel
import com.hw.photomovie.render.SurfaceRenderer
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.activty.MakeAlbumActivity
import com.zenreria.zdzq.activty.MyZpActivity
import com.zenreria.zdzq.entity.DzxcModel
import gl.GlItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import filter.GrayFilter
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MakeAlbumActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use returns the shadow of the main looper, whose idleFor advances the fake
     * clock and runs the tasks that fall due.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * 80x40 is wider than tall and 40x80 is the reverse, so the wide extension below tells which
     * photo a frame came from.
     */
    private val wide = png("wide.png", 80, 40)
    private val tall = png("tall.png", 40, 80)
    /**
     * The whole 200x100 canvas that open gives the renderer, so a photo drawn into it fills the
     * preview.
     */
    private val full = RectF(0f, 0f, 200f, 100f)
    private lateinit var controller: ActivityController<MakeAlbumActivity>

    /** The GL canvas of the preview: it keeps what the movie draws, in order. */
    private val canvas = object : GlItem() {
        val drawn = ArrayList<Pair<Bitmap, RectF>>()
        // Copies dst so a recorded rectangle keeps its draw-time value even if the caller reuses
        // the object.
        override fun drawBitmap(bitmap: Bitmap, src: Rect, dst: RectF, alpha: Float) { drawn.add(bitmap to RectF(dst)) }
    }
    private val Bitmap.wide get() = width > height

    private fun png(name: String, width: Int, height: Int): MediaModel {
        val file = File(app.cacheDir, name)
        // Writes a real RGB PNG of the given size with ImageIO, giving the screen a file it can
        // decode.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
        return MediaModel(file.path)
    }

    /** Opens the screen with the picked photos; the GL host gives the preview its 200x100 canvas. */
    private fun open(vararg photos: MediaModel): MakeAlbumActivity {
        val intent = Intent(app, MakeAlbumActivity::class.java).putParcelableArrayListExtra("models", arrayListOf(*photos))
        controller = Robolectric.buildActivity(MakeAlbumActivity::class.java, intent).setup()
        // Runs the tasks posted while the activity was created, before the renderer is touched.
        looper.idle()
        // The target is set before onSurfaceChanged reports the size, and a second
        // onSurfaceChanged also rewinds the movie, as a later test shows.
        renderer(controller.get()).apply { setTarget(canvas); onSurfaceChanged(null, 200, 100) }
        return controller.get()
    }

    private fun renderer(activity: MakeAlbumActivity) =
        MakeAlbumActivity::class.java.getDeclaredField("renderer").apply { isAccessible = true }.get(activity) as SurfaceRenderer

    /**
     * Clearing first leaves only the frames drawn during this interval.
     */
    private fun play(ms: Long) { canvas.drawn.clear(); looper.idleFor(Duration.ofMillis(ms)) }

    /**
     * Opens a panel with its button and lays the window out at 1080x1920 so the panel's rows
     * exist. It then taps the row at the given position.
     */
    private fun row(activity: Activity, panel: Int, button: Int, position: Int) {
        activity.findViewById<View>(button).performClick()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        activity.findViewById<RecyclerView>(panel).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The view followed by all its descendants, depth first in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun pickedPhotosPlayInTheirOrderAndLoop() {
        open(wide, tall)
        // After 1500 ms the wide photo alone fills the canvas.
        play(1500)
        canvas.drawn.last().let { assertTrue(it.first.wide); assertEquals(full, it.second) }
        // At 4500 ms the wide photo lies underneath and the tall one is on top at full size. At
        // 7500 ms the wide photo is drawn last again, so the movie loops.
        play(3000)
        val (under, over) = canvas.drawn.takeLast(2)
        assertTrue(under.first.wide)
        assertFalse(over.first.wide)
        assertEquals(full, over.second)
        play(3000)
        assertTrue(canvas.drawn.last().first.wide)
    }

    @Test
    fun aSurfaceChangeReportedByTheRendererRewindsTheMovie() {
        val activity = open(wide, tall)
        // At 4500 ms the tall photo is on top. After the same size is reported again, 100 ms is
        // enough to show the wide one, so the movie restarted.
        play(4500)
        assertFalse(canvas.drawn.last().first.wide)
        renderer(activity).onSurfaceChanged(null, 200, 100)
        play(100)
        assertTrue(canvas.drawn.last().first.wide)
    }

    @Test
    fun onceTheSurfaceIsCreatedFramesAreLeftToTheGlThread() {
        val activity = open(wide, tall)
        // After onSurfaceCreated, frames no longer come from the main looper, so 500 ms of looper
        // time records nothing even with the target reattached.
        renderer(activity).apply { onSurfaceCreated(null, null); setTarget(canvas) }
        play(500)
        assertTrue(canvas.drawn.isEmpty())
    }

    @Test
    fun aTransitionTapChangesHowPhotosEnterAndKeepsThem() {
        val activity = open(wide, tall)
        // At 3450 ms the tall photo is partway in. The default transition offsets it horizontally
        // (left above 0, top 0), while transition 1 offsets it vertically (left 0, top above 0).
        play(3450)
        canvas.drawn.takeLast(2).let { (under, over) ->
            assertTrue(under.first.wide); assertFalse(over.first.wide)
            assertTrue(over.second.left > 0f); assertEquals(0f, over.second.top)
        }
        row(activity, R.id.recycler_turn, R.id.qib_turn, 1)
        play(3450)
        canvas.drawn.takeLast(2).let { (under, over) ->
            assertTrue(under.first.wide); assertFalse(over.first.wide)
            assertEquals(0f, over.second.left); assertTrue(over.second.top > 0f)
        }
    }

    @Test
    fun aFilterTapPutsItOnTheRendererAndTheOriginalNone() {
        val activity = open(wide, tall)
        // Filter position 1 sets a GrayFilter on the renderer, and position 0 removes the filter.
        row(activity, R.id.recycler_filter, R.id.qib_filter, 1)
        assertTrue(renderer(activity).filter is GrayFilter)
        row(activity, R.id.recycler_filter, R.id.qib_filter, 0)
        assertNull(renderer(activity).filter)
    }

    @Test
    fun pickedMusicPlaysWithTheMovie() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = open(wide, tall)
        val song = Uri.parse("content://media/external/audio/song.mp3")
        // The song is a three-byte stream behind a content Uri, which the screen copies to
        // song.mp3 in the cache. The media info registered for that path lets the shadow player
        // load it with a 10000 ms duration.
        shadowOf(activity.contentResolver).registerInputStream(song, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val copy = File(app.cacheDir, "song.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.absolutePath), ShadowMediaPlayer.MediaInfo(10000, 0))
        var music: MediaPlayer? = null
        // Keeps the player the screen creates so its state can be checked.
        ShadowMediaPlayer.setCreateListener { player, _ -> music = player }

        activity.findViewById<View>(R.id.qib_music).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "audio/*", asked.action to asked.type)
        // Answers the GET_CONTENT request with the song's Uri, as a picker would.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().setData(song))

        // The copy holds exactly the three bytes, and the player then follows the activity: it
        // pauses with it and plays again on resume.
        assertEquals(3L, copy.length())
        assertTrue(music!!.isPlaying)
        controller.pause()
        assertFalse(music!!.isPlaying)
        controller.resume()
        assertTrue(music!!.isPlaying)
    }

    @Test
    fun completeWithNoPhotosShowsItsTip() {
        open().findViewById<View>(R.id.top_bar_right_image).performClick()
        assertTrue("未选择图片" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun completeRefusesABlankNameThenSavesTheAlbum() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open(wide, tall)
        activity.findViewById<View>(R.id.top_bar_right_image).performClick()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val name = views(dialog.window!!.decorView).filterIsInstance<EditText>().single()
        val ok = views(dialog.window!!.decorView).first { it is TextView && it.text.toString() == "确定" }

        // A name made only of spaces counts as blank, so a toast asks for input and the dialog
        // stays open.
        name.setText("  ")
        ok.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        name.setText("春游")
        ok.performClick()
        // Saving finishes asynchronously, so the test alternates looper runs with 20 ms sleeps for
        // up to 250 rounds, about 5 seconds, until the activity finishes.
        for (i in 0 until 250) if (!activity.isFinishing) { looper.idle(); Thread.sleep(20) }
        assertTrue(activity.isFinishing)
        val file = File(App.getContext().videoDir, "春游.mp4")
        assertTrue(file.length() > 0)
        // Exactly one album row is stored, holding the name, the video path and the first photo as
        // its cover.
        LitePal.findAll(DzxcModel::class.java).single().let {
            assertEquals(listOf("春游", file.absolutePath, wide.path), listOf(it.name, it.path, it.image1))
        }

        // A new works screen, laid out at full size, lists the album by name.
        val works = Robolectric.buildActivity(MyZpActivity::class.java).setup().get()
        val root = works.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue("春游" in texts(root))
    }
}
