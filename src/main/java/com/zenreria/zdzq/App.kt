package com.zenreria.zdzq

import android.app.Application
import android.os.Environment
import com.zenreria.zdzq.entity.Articles
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Videos
import org.json.JSONArray
import org.json.JSONObject
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/** The application: opens the database and, on first start, stores the catalogue shipped in assets. */
class App : Application() {

    /** The app's own Movies folder, where albums are saved. */
    val videoDir: String by lazy {
        // The !! fails when external storage is unavailable, as getExternalFilesDir then returns
        // null.
        getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.apply { mkdirs() }.path
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so getContext works for the rest of startup.
        app = this
        LitePal.initialize(this)
        val catalogue = JSONObject(assets.open("catalogue.json").bufferedReader().use { it.readText() })
        fill(catalogue.getJSONArray("videos"), Videos::class.java)
        fill(catalogue.getJSONArray("images"), Images::class.java)
        fill(catalogue.getJSONArray("articles"), Articles::class.java)
    }

    /** Stores the rows (their text fields by name) when the table is still empty. */
    private fun <T : LitePalSupport> fill(rows: JSONArray, cls: Class<T>) {
        // Any existing row skips the table, so each table is filled only once per install.
        if (LitePal.where().limit(1).find(cls).isNotEmpty()) return
        for (i in 0 until rows.length()) {
            val row = rows.getJSONObject(i)
            val item = cls.getDeclaredConstructor().newInstance()
            // Every key must name a public field of the entity, or getField throws; values are
            // stored as strings.
            for (key in row.keys()) cls.getField(key).set(item, row.getString(key))
            item.save()
        }
    }

    companion object {
        private lateinit var app: App

        /** The running App. */
        @JvmStatic
        fun getContext(): App = app
    }
}
