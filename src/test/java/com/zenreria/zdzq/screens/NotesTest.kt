/*
 * Checks note editing. The list opened with type "笔记" shows only records of that type, and its top
 * bar button opens AddNoteActivity for a new note. Tapping a row opens that record for editing.
 * Saving validates the title, then the note, shows a toast and finishes the editor, and the list
 * reloads on resume.
 */
package com.zenreria.zdzq.screens

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.AddNoteActivity
import com.zenreria.zdzq.activty.ShowNoteListActivity
import com.zenreria.zdzq.entity.Record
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
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * The type extra selects which records the list shows.
     */
    private fun list() = Robolectric.buildActivity(ShowNoteListActivity::class.java, Intent().putExtra("type", "笔记")).setup()

    private fun editor(intent: Intent) = Robolectric.buildActivity(AddNoteActivity::class.java, intent).setup().get()

    /**
     * Fills both fields, taps save and returns the latest toast text.
     */
    private fun AddNoteActivity.save(title: String, note: String): String? {
        findViewById<EditText>(R.id.et1).setText(title)
        findViewById<EditText>(R.id.et2).setText(note)
        findViewById<TextView>(R.id.tv_save).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun AddNoteActivity.title() = findViewById<QMUITopBarLayout>(R.id.topbar).topBar.titleView!!.text.toString()

    /**
     * Returns the content text of each row, in list order.
     */
    private fun ShowNoteListActivity.contents() = items(R.id.recycle_list).indices.map { row(R.id.recycle_list, it).findViewById<TextView>(R.id.content).text.toString() }

    @Test
    fun addNoteRefusesAnEmptyTitleOrNoteAndTheListShowsItOnReturn() {
        // A record of another type must stay off this list.
        Record(Date(), "其他", "外", "别的类型").save()
        val screen = list()
        assertEquals(emptyList<String>(), screen.get().contents())

        // This button's id comes from the com.tools.app.main R class.
        screen.get().findViewById<TextView>(com.tools.app.main.R.id.topbar_right_btn).performClick()
        // Builds the editor from the intent the list just started.
        val add = editor(shadowOf(screen.get()).nextStartedActivity)
        assertEquals("添加笔记", add.title())
        // The title is checked before the note, and neither refusal closes the editor.
        assertEquals("请输入标题", add.save("", "内容"))
        assertEquals("请输入笔记", add.save("标题", ""))
        assertFalse(add.isFinishing)
        assertEquals("保存成功~", add.save("标题", "内容"))
        assertTrue(add.isFinishing)

        // Pausing and resuming reloads the list, so the saved note appears.
        screen.pause().resume()
        assertEquals(listOf("内容"), screen.get().contents())
    }

    @Test
    fun tappingANoteEditsThatRowInPlace() {
        Record(Date(), "笔记", "旧标题", "旧内容").save()
        val screen = list()
        screen.get().row(R.id.recycle_list, 0).performClick()
        val edit = editor(shadowOf(screen.get()).nextStartedActivity)
        // The title is "编辑" followed by the old title, and the fields start with the record's
        // values.
        assertEquals("编辑旧标题", edit.title())
        assertEquals("旧内容", edit.findViewById<EditText>(R.id.et2).text.toString())
        assertEquals("保存成功~", edit.save("新标题", "新内容"))

        screen.pause().resume()
        assertEquals(listOf("新内容"), screen.get().contents())
        // Saving changed the one existing record in place, and its type stays "笔记".
        val stored = LitePal.findAll(Record::class.java).single()
        assertEquals("新标题" to "笔记", stored.title to stored.type)
    }
}
