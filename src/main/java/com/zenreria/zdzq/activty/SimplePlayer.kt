package com.zenreria.zdzq.activty

import android.content.Context
import com.zenreria.zdzq.entity.Videos
import navigation.ActivityStarter

/**
 * Plays a local video file under a title, in VideoPlayerActivity.
 */
object SimplePlayer {
    fun play(context: Context, title: String, path: String?) =
        ActivityStarter.start(context, VideoPlayerActivity::class.java, "video" to Videos().apply {
            this.title = title
            url = path
            type = ""
        })
}
