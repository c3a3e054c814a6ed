/*
 * Turns the photos passed in the launching intent into a looping slideshow preview on the GL
 * texture view, and lets the user change the filter, the transition and the background music
 * before saving it as a video. initView sets up the player, the two slide-up panels and the audio
 * picker, then defers addPhotos until the texture view has been laid out. Picking a transition
 * rebuilds the movie through updatePlayer, while a filter goes straight to the shared renderer.
 * The complete button asks for storage permission and calls showAd; onReady then opens the name
 * dialog, and saveVideo records a fresh copy of the movie to an mp4 and stores a DzxcModel row.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.graphics.Color
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.doris.media.picker.utils.MediaUtils
import com.hw.photomovie.render.SurfaceRenderer
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.FilterdzxcAdapter
import com.zenreria.zdzq.adapter.TurnAdapter
import com.zenreria.zdzq.databinding.ActivityMakeAlbumBinding
import com.zenreria.zdzq.entity.DzxcModel
import com.zenreria.zdzq.entity.FilterModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yizdiy.qecpknhqjp.xamm.R

import controller.AdController

import util.FileUtils
import util.PermissionUtils

import ui.ViewUtils

import movie.MoviePlayer
import movie.MovieSource
import movie.TransitionEffect
import movie.TransitionEffect.TransitionType

import photo.Photo
import photo.PhotoFile
import photo.PhotoList

import recorder.VideoRecorder

import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.util.QMUIDirection

import java.io.File

/**
 * 电子相册制作界面
 */
class MakeAlbumActivity : AdActivity<ActivityMakeAlbumBinding>(), AdController.Listener {

    /**
     * Current movie: the photo list wrapped in the chosen transition. updatePlayer and saveVideo
     * unwrap it with source!!, so addPhotos must have run before either of them.
     */
    private var source: MovieSource<Any>? = null
    /**
     * Filled once in initView from the intent. Its emptiness decides whether playback, rebuilding
     * and saving may happen, and photos[0] becomes the saved album's cover.
     */
    private val photos = ArrayList<Photo>()
    /**
     * Read by every place that builds a movie, so a choice made before any photo exists still
     * applies later.
     */
    private var transitionType = TransitionType.HORIZONTAL_TRANS
    /**
     * Set by the audio picker. Preview builds attach it only if the file exists, while saveVideo
     * checks only that it is non-empty.
     */
    private var musicPath: String? = null
    /**
     * Draws the preview into glTexture. Filters are set on it, and saveVideo builds its recording
     * renderer from it.
     */
    private var renderer: SurfaceRenderer? = null
    private var player: MoviePlayer? = null
    private var pickerLauncher: ActivityResultLauncher<MediaPickerParameter>? = null

    private fun setupClicks() {
        binding.apply {
            // Tapping the preview closes whichever panel is open, checking the filter panel first.
            // If neither is showing, the tap does nothing.
            vMakeAlbum.setOnClickListener {
                val view = when {
                    ViewUtils.isShowing(recyclerFilter) -> recyclerFilter
                    ViewUtils.isShowing(recyclerTurn) -> recyclerTurn
                    else -> return@setOnClickListener
                }
                hidePanel(view)
            }

            qibFilter.setOnClickListener { showPanel(recyclerFilter) }
            qibTurn.setOnClickListener { showPanel(recyclerTurn) }
            qibMusic.setOnClickListener {
                // READ_MEDIA_AUDIO is requested before the picker opens. The request code
                // R.id.qib_music is how the result callback recognises an audio pick.
                PermissionUtils.request(
                    context, "请求读取本地音频权限:制作电子相册",
                    {
                        pickerLauncher?.launch(
                            MediaPickerParameter().audio().requestCode(R.id.qib_music)
                        )
                    },
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            }
        }
    }

    private fun setupPlayer() {
        renderer = SurfaceRenderer(binding.glTexture)
        player = MoviePlayer(activity).apply {
            setRenderer(renderer)
            setOwner(this@MakeAlbumActivity)
            setLooping(true)
            setListener(object : MoviePlayer.Listener {
                override fun onProgress(movie: MoviePlayer, progress: Float) {}
                override fun onComplete(movie: MoviePlayer) {}
                override fun onSurfaceChanged(movie: MoviePlayer, width: Int, height: Int) {
                    // Each time the surface changes size, playback is rewound to the start on the
                    // UI thread.
                    runOnUiThread { player?.rewind() }
                }
            })
        }
    }

    /**
     * 用已选图片生成影片并开始播放
     */
    private fun addPhotos() {
        // Runs once, from the post in initView, and wraps the whole photo list in the current
        // transition.
        source = TransitionEffect.create(PhotoList(photos), transitionType)
        player?.setSource(source!!)
        // Music is attached only when the path points to an existing file; otherwise the slideshow
        // plays silently.
        if (!musicPath.isNullOrEmpty() && File(musicPath).exists()) {
            player?.setMusic(musicPath!!)
        }
        player?.play()
        Log.i("MakeAlbumActivity", "addPhotos: prepare")
    }

    private fun updatePlayer() {
        player?.reset()
        // Rebuilds from the previous movie's inner source rather than from photos, so the same
        // photo list gets the new transition. A null source here throws.
        source = TransitionEffect.create(source!!.source, transitionType)
        player?.setSource(source!!)
        if (!musicPath.isNullOrEmpty() && File(musicPath).exists()) {
            player?.setMusic(musicPath!!)
        }
        player?.play()
    }

    private fun showPanel(view: View) {
        // Hides the bottom button bar and slides the panel up over 200 ms. hidePanel shows the bar
        // again only once the slide-out animation has ended, so the bar and the panel are not
        // visible together.
        ViewUtils.setVisible(binding.llMakeAlbum, false)
        QMUIViewHelper.slideIn(view, 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    private fun hidePanel(view: View) {
        QMUIViewHelper.slideOut(view, 200, object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                ViewUtils.setVisible(binding.llMakeAlbum, true)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        }, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    private fun setupRecyclers() {
        binding.apply {
            val fdzxcAdapter = FilterdzxcAdapter(FilterModel.getAlbumModel()).also {
                it.setOnItemClickListener { _, _, position ->
                    if (it.isValidPosition(position))
                        // A filter is applied to the live renderer directly, without rebuilding
                        // the movie.
                        renderer?.setFilter(FilterModel.initFilter(it.getItem(position).icon))
                }
            }
            recyclerFilter.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            recyclerFilter.adapter = fdzxcAdapter
            (recyclerFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val turnAdapter = TurnAdapter().also {
                it.setOnItemClickListener { _, _, position ->
                    if (it.isValidPosition(position)) {
                        transitionType = it.getItem(position).type
                        // The new transition is stored in every case, but the movie is rebuilt
                        // only when there are photos to play.
                        if (photos.isNotEmpty()) updatePlayer()
                    }
                }
            }
            recyclerTurn.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            recyclerTurn.adapter = turnAdapter
            (recyclerTurn.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun initView() {
        binding.apply {
            topBar.setTitle("电子相册制作").setTextColor(Color.WHITE)
            topBar.addLeftBackImageButton().setOnClickListener { finish() }
            var iv = topBar.addRightImageButton(R.mipmap.ic_complete, R.id.top_bar_right_image)
            iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            iv.setOnClickListener {
                // With photos selected, the storage permission leads to showAd, and the save
                // dialog appears later from onReady. With none, only a tip is shown.
                if (photos.isNotEmpty())
                    PermissionUtils.request(context, "请求读取本地图片权限:制作电子相册",
                        { showAd() },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else showTip(topBar, "未选择图片")
            }

            pickerLauncher = registerForActivityResult(MediaPickerContract()) {
                if (it.isPicker)
                    // Only audio picks are handled. The music goes straight onto the player
                    // without a file-existence check, and playback resumes only if there are
                    // photos.
                    if (it.requestCode == R.id.qib_music) {
                        musicPath = it.firstPath
                        player?.setMusic(it.firstPath)
                        if (photos.isNotEmpty()) player?.play()
                    }
            }

            setupPlayer()
            setupRecyclers()
            setupClicks()

            intent.getParcelableArrayListExtra<MediaModel>("models")?.forEach {
                // Each picked MediaModel path becomes a PhotoFile. When the extra is absent,
                // photos stays empty.
                photos.add(PhotoFile(context, it.path, 2))
            }
            // Posting waits until glTexture has been laid out. firstLaunch is cleared only after
            // the source exists, so onResume cannot start playback earlier.
            glTexture.post {
                addPhotos()
                firstLaunch = false
            }
            setupBanner(bannerView, bannerView2)
        }
    }

    /**
     * 输入需要保存的内容
     */
    fun showSaveDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(activity)
        builder.setTitle("保存文件名称")
        builder.setInputType(InputType.TYPE_CLASS_TEXT)
        builder.addAction("取消") { dialog, index -> dialog.dismiss() }
        builder.addAction("确定") { dialog, index ->
            var text = builder.editText.text.toString().trim()
            // The name is trimmed. A blank name keeps the dialog open and shows a toast; any other
            // name becomes the mp4 file name.
            if (text.isNotEmpty()) {
                dialog.dismiss()
                saveVideo(text)
            } else Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show()
        }
        builder.show()
    }

    /**
     * 保存视频
     */
    fun saveVideo(name: String) {
        // The preview is paused while a separate copy of the movie is recorded.
        player?.pause()
        showLoading("正在保存视频...")

        val videoRecorder = VideoRecorder(this)
        val file = FileUtils.createFile(App.getContext().videoDir + "/$name.mp4")
        // Larger views get a higher bit rate. For example, 1080×1920 = 2,073,600 pixels, which is
        // over 1,500,000, so the rate is 8,000,000; 720×1280 = 921,600 pixels gives 4,000,000.
        val bitRate = if (binding.glTexture.width * binding.glTexture.height > 1500000) 8 * 1000 * 1000
        else 4 * 1000 * 1000

        videoRecorder.configure(
            binding.glTexture.width,
            binding.glTexture.height,
            bitRate,
            30, 1, file.absolutePath
        )

        // The recording uses a new movie built from the same photos and transition, rendered by a
        // separate SurfaceRenderer constructed from the preview renderer.
        val movie = TransitionEffect.create(source!!.source, transitionType)
        val glRender = SurfaceRenderer(renderer)
        glRender.setDataSet(movie)
        if (!musicPath.isNullOrEmpty()) videoRecorder.musicPath = musicPath!!
        videoRecorder.setRenderer(glRender)

        videoRecorder.setListener(object : VideoRecorder.Listener {
            override fun onRecordProgress(current: Int, total: Int) {
                (current.toFloat() / total * 100).toInt().apply { println("onRecordProgress: $this") }
            }

            override fun onRecordFinished(success: Boolean) {
                hideLoading()
                // A recorder error counts as failure even when success is true.
                if (videoRecorder.error != null) {
                    showTip(binding.topBar, "视频创建失败")
                    return
                }
                if (success) {
                    Toast.makeText(this@MakeAlbumActivity, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show()
                    // On success, the new file is scanned into the system media, a DzxcModel row
                    // is saved with the first photo as cover, and the activity closes.
                    MediaUtils.refreshSystemMedia(context, file.absolutePath)
                    val smodel = DzxcModel().also {
                        it.path = file.absolutePath
                        it.image1 = photos[0].path
                        it.name = name
                    }

                    smodel.save()
                    finish()
                } else showTip(binding.topBar, "视频创建失败")
            }
        })
        videoRecorder.start()
    }

    override fun onReady() {
        super.onReady()
        // The dialog is posted on topBar so it opens after the current work on the UI thread
        // finishes.
        binding.topBar.post { showSaveDialog() }
    }

    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdProgress(progress: Int) {}
    override fun onAdFailed() {}
    override fun onAdReady() {}

    override fun onDestroy() {
        super.onDestroy()
        photos.clear()
    }

    override fun onPause() {
        super.onPause()
        // The GL view is paused and resumed together with the activity.
        binding.glTexture.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.glTexture.onResume()
        // Playback restarts only after the first posted addPhotos has run, and only if the player
        // is not already playing.
        if (!firstLaunch && player?.isPlaying == false) player?.play()
    }

    override fun handleBack() {
        when {
            // Back closes an open panel first; only when no panel is showing does the default back
            // handling run.
            ViewUtils.isShowing(binding.recyclerFilter) ->
                hidePanel(binding.recyclerFilter)
            ViewUtils.isShowing(binding.recyclerTurn) ->
                hidePanel(binding.recyclerTurn)
            else -> super.handleBack()
        }
    }

    /**
     * Stays true until the posted addPhotos in initView has run.
     */
    private var firstLaunch = true
}
