/*
 * Plays one Videos item, passed as the Serializable "video" extra, in a VideoView with a
 * tap-toggled control layer, a fullscreen switch and a list of related videos loaded from LitePal.
 * onCreate must run bindViews, which also wires the player, before setupListeners and
 * loadVideoFromIntent, since both use the bound views and the adapter. The playing flag and
 * savedPosition are shared by the prepared listener, the play/pause button and the pause/resume
 * callbacks, so playback resumes at the saved offset. Tapping a related video starts a new
 * instance with that item and finishes this one.
 */
package com.zenreria.zdzq.activty

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Videos
import com.video.player.app.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import navigation.ActivityStarter
import org.litepal.LitePal
import views.onDebouncedClick
import java.util.ArrayList

class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var videoView: VideoView
    private lateinit var playerContainer: View
    private lateinit var controlLayer: View
    private lateinit var ivBack: ImageView
    private lateinit var ivPlayPause: ImageView
    private lateinit var ivFullscreen: ImageView
    private lateinit var tvVideoTitle: TextView
    private lateinit var tvVideoInfo: TextView
    private lateinit var rvRecommend: RecyclerView
    private var fullscreen = false
    /**
     * Records whether playback should be running. onPause leaves it true so onResume restarts,
     * while a manual pause or completion sets it false so onResume leaves the video stopped.
     */
    private var playing = false
    /**
     * Offset in milliseconds from VideoView.currentPosition. It stays 0 until a pause, so the
     * first prepare starts from the beginning.
     */
    private var savedPosition = 0
    private var currentVideo: Videos? = null
    private val tag = "VideoPlayerActivity"
    private val adapter = VideoAdapter(ArrayList())

    private fun bindViews() {
        videoView = findViewById(R.id.video_view)
        playerContainer = findViewById(R.id.player_container)
        controlLayer = findViewById(R.id.control_layer)
        ivBack = findViewById(R.id.iv_back)
        ivPlayPause = findViewById(R.id.iv_play_pause)
        ivFullscreen = findViewById(R.id.iv_fullscreen)
        tvVideoTitle = findViewById(R.id.tv_video_title)
        tvVideoInfo = findViewById(R.id.tv_video_info)
        rvRecommend = findViewById(R.id.rv_recommend)

        rvRecommend.layoutManager = LinearLayoutManager(this)
        rvRecommend.adapter = adapter

        // setupPlayer needs videoView and ivPlayPause already found, so it runs after the lookups
        // above.
        setControlsVisible(true)
        setupPlayer()
    }



    /**
     * Runs the queries on a plain background thread and posts the result to the UI thread, because
     * the adapter may only be changed there.
     */
    private fun loadRelatedVideos(video: Videos) {
        Log.d(tag, "开始加载相关视频")
        Thread {
            try {
                // 从数据库获取同类型的其他视频
                val relatedVideos = LitePal.where("type = ? AND id != ?", video.type, video.id.toString())
                    .limit(10)
                    .find(Videos::class.java)

                Log.d(tag, "获取到同类型视频: ${relatedVideos.size}个")

                // 如果同类型视频不足，补充其他类型视频
                if (relatedVideos.size < 5) {
                    val otherVideos = LitePal.where("id != ?", video.id.toString())
                        .limit(10 - relatedVideos.size)
                        .find(Videos::class.java)
                    // The second query excludes only the current id, so it can return videos
                    // already in relatedVideos. This id check keeps each one once.
                    relatedVideos.addAll(otherVideos.filter { other -> relatedVideos.none { it.id == other.id } })
                    Log.d(tag, "补充其他类型视频后总数: ${relatedVideos.size}个")
                }

                runOnUiThread {
                    adapter.setList(relatedVideos)
                }
            } catch (e: Exception) {
                Log.e(tag, "加载相关视频失败", e)
                runOnUiThread {
                    Toast.makeText(this, "加载相关视频失败", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun loadVideoFromIntent() {
        // A missing or non-Videos extra gives null, which shows a toast and finishes the activity.
        val video = intent.getSerializableExtra("video") as? Videos
        if (video != null) {
            currentVideo = video
            tvVideoTitle.text = video.title

            // 调试日志
            Log.d(tag, "加载视频数据: ${video.title}, URL: ${video.url}")

            try {
                // An empty url sets no source, so the prepared listener never fires and playback
                // does not start, but related videos are still loaded.
                if (video.url.isNotEmpty()) {
                    val videoUri = Uri.parse(video.url)
                    videoView.setVideoURI(videoUri)

                    // 显示加载提示
                    Toast.makeText(this, "视频加载中...", Toast.LENGTH_SHORT).show()
                } else {
                    Log.e(tag, "视频URL为空")
                    Toast.makeText(this, "视频资源不存在", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e(tag, "视频加载失败", e)
                Toast.makeText(this, "视频加载失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }

            loadRelatedVideos(video)
        } else {
            Log.e(tag, "未获取到视频数据")
            Toast.makeText(this, "未获取到视频数据", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun setupPlayer() {
        videoView.setMediaController(MediaController(this).apply {
            setAnchorView(videoView)
        })

        // Playback starts only here, once the source is prepared. A stored offset above 0 is
        // applied first, so a re-prepare resumes where it stopped.
        videoView.setOnPreparedListener {
            Log.d(tag, "视频准备完成，开始播放")
            // The completion listener is attached on prepare. On finish it clears playing and
            // shows the controls, so the hide task posted earlier finds playing false and leaves
            // them visible.
            videoView.setOnCompletionListener {
                Log.d(tag, "视频播放结束")
                playing = false
                ivPlayPause.setImageResource(android.R.drawable.ic_media_play)
                setControlsVisible(true)
            }

            if (savedPosition > 0) {
                videoView.seekTo(savedPosition)
            }
            videoView.start()
            playing = true
            ivPlayPause.setImageResource(android.R.drawable.ic_media_pause)
            scheduleHideControls()
        }

        videoView.setOnErrorListener { mp, what, extra ->
            Log.e(tag, "视频播放错误: what=$what, extra=$extra")
            Toast.makeText(this, "视频播放出错，请稍后重试", Toast.LENGTH_SHORT).show()
            // Returning false marks the error as not handled, so VideoView's own error handling
            // follows the toast.
            false
        }
    }

    private fun toggleFullscreen() {
        fullscreen = !fullscreen
        if (fullscreen) {
            Log.d(tag, "切换到全屏")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            Log.d(tag, "退出全屏")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun togglePlayPause() {
        if (videoView.isPlaying) {
            Log.d(tag, "暂停视频")
            videoView.pause()
            // Saved after the pause, so a later prepare or onResume seeks back to this point.
            savedPosition = videoView.currentPosition
            playing = false
            ivPlayPause.setImageResource(android.R.drawable.ic_media_play)
        } else {
            Log.d(tag, "播放视频")
            videoView.start()
            playing = true
            ivPlayPause.setImageResource(android.R.drawable.ic_media_pause)
            scheduleHideControls()
        }
    }

    private fun setControlsVisible(show: Boolean) {
        controlLayer.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun exitFullscreenIfNeeded() {
        if (fullscreen) {
            toggleFullscreen()
        }
    }

    private val hideControls = Runnable {
        if (playing) setControlsVisible(false)
    }

    /**
     * Each call cancels the pending hide task and posts it again, so the controls hide 3000 ms
     * after the last tap. The check runs at fire time, so a pause before then keeps them shown.
     */
    private fun scheduleHideControls() {
        controlLayer.removeCallbacks(hideControls)
        controlLayer.postDelayed(hideControls, 3000)
    }

    private fun setupListeners() {
        ivBack.onDebouncedClick {
            // In fullscreen the back icon only leaves fullscreen, and a second press closes the
            // screen.
            if (fullscreen) exitFullscreenIfNeeded() else finish()
        }
        ivPlayPause.onDebouncedClick {
            togglePlayPause()
        }
        ivFullscreen.onDebouncedClick {
            toggleFullscreen()
        }
        // A tap hides visible controls at once. Showing them again also restarts the 3000 ms
        // auto-hide.
        playerContainer.setOnClickListener {
            if (controlLayer.visibility == View.VISIBLE) {
                setControlsVisible(false)
            } else {
                setControlsVisible(true)
                scheduleHideControls()
            }
        }

        adapter.setOnItemClickListener { _, _, position ->

            val video = adapter.getItem(position)
            Log.d(tag, "点击推荐视频: ${video.title}")
            // The new instance gets the tapped video and this one finishes, so related-video taps
            // replace the screen instead of stacking.
            ActivityStarter.start(this, VideoPlayerActivity::class.java, "video" to video)
            finish()
        }
    }

    override fun onBackPressed() {
        // System back follows the back icon: it leaves fullscreen first and closes the screen only
        // when not fullscreen.
        if (fullscreen) exitFullscreenIfNeeded() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // With a translucent status bar the layout draws beneath it, so the status_bar spacer is
        // sized to the bar height to push content down.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusBar = findViewById<View>(R.id.status_bar)
        statusBar.layoutParams.height = QMUIDisplayHelper.getStatusBarHeight(this)
        bindViews()
        setupListeners()
        loadVideoFromIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Position is saved only when the video is actually playing. playing is left unchanged so
        // onResume can tell whether to restart.
        if (videoView.isPlaying) {
            savedPosition = videoView.currentPosition
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, when playing is still false, so nothing starts
        // before the prepared listener.
        if (playing) {
            videoView.seekTo(savedPosition)
            videoView.start()
        }
    }

    inner class VideoAdapter(data: MutableList<Videos>) :
        BaseQuickAdapter<Videos, BaseViewHolder>(R.layout.item_video, data) {


        override fun convert(holder: BaseViewHolder, item: Videos) {

            val ivCover = holder.getView<ImageView>(R.id.iv_video_cover)
            // The launcher background drawable is shown both while the cover loads and when img
            // fails to load.
            Glide.with(context)
                .load(item.img)
                .placeholder(R.drawable.ic_video_launcher_background)
                .error(R.drawable.ic_video_launcher_background)
                .centerCrop()
                .into(ivCover)

            holder.setText(R.id.tv_video_title, item.title)
            holder.setText(R.id.tv_video_type, item.type)
        }
    }

}
