package com.zenreria.zdzq.screens

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs [launch] from the launcher screen and builds the screen that it starts. */
fun <T : Activity> launch(cls: Class<T>, launch: (Context) -> Unit): ActivityController<T> {
    // A launcher activity is the host, so Robolectric records the intent that launch starts.
    val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    launch(host)
    // Building from the recorded intent keeps the extras that start() put in.
    return Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup()
}

/** The screen's list rows' items (not counting an empty view). */
fun Activity.items(list: Int): List<*> = (findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>).data

/** The row's view, after a measure and layout of the screen. */
fun Activity.row(list: Int, position: Int): View {
    val root = window.decorView
    // A fixed 1080 by 4000 layout creates view holders for the first rows; a row that does not fit
    // has no holder, and the !! below throws.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
    return findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
}

/** Idles the main looper until [done] holds, while background threads work (bounded). */
fun idleUntil(done: () -> Boolean) {
    // At most 100 rounds of 20 ms, about 2 s. It returns quietly if done never holds, so callers
    // assert afterwards.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}
