/*
 * Shows an article passed in by extras: a scrolling column with the "title" extra in large text
 * above the "content" extra. The start helper sends only those two extras.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import navigation.ActivityStarter

/**
 * 文章详情: the article's title above its content.
 */
class ArticleDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply {
                text = intent.getStringExtra("title")
                textSize = 20f
            })
            addView(TextView(context).apply { text = intent.getStringExtra("content") })
        }
        // The column sits inside a ScrollView so long content can scroll; a missing extra leaves
        // its TextView empty.
        setContentView(ScrollView(this).apply { addView(column) })
    }

    companion object {
        /** Its one caller passes [extra] empty; the screen does not use it. */
        fun start(context: Context, title: String?, content: String?, extra: String) =
            ActivityStarter.start(context, ArticleDetailActivity::class.java, "title" to title, "content" to content)
    }
}
