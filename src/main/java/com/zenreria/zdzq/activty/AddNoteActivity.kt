/*
 * Lets the user create a note or edit an existing one, and saves it with LitePal. initView picks
 * the mode from the presence of an "id" extra: editing loads that Record and fills the fields,
 * while creating takes the category from the "type" extra. onSaveClick then checks both fields and
 * either updates the loaded record or builds a new one.
 */
package com.zenreria.zdzq.activty

import android.view.View
import android.widget.Toast
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAddNoteBinding
import com.zenreria.zdzq.entity.Record
import ext.text
import org.litepal.LitePal
import java.util.Date

class AddNoteActivity : AdActivity<ActivityAddNoteBinding>() {
    /**
     * Readable from outside, but set only in initView, either from the stored record or from the
     * intent.
     */
    var type: String = ""
        private set
    private var amount = 0

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        val title = binding.et1.text()
        val content = binding.et2.text()

        // Each empty field shows a toast and stops the save, so nothing is written.
        if (title.isEmpty()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入笔记", Toast.LENGTH_SHORT).show()
            return
        }

        var record: Record? = null
        if (intent.hasExtra("id")) {
             record = LitePal.find(
                Record::class.java,
                intent.getLongExtra("id", 0)
            )
            record.title = title
            record.content = content
        } else {
            // New notes are stamped with the current time and with the category captured in
            // initView.
            record =  Record(
                Date(),
                type,
                title,
                content
            )
        }

        record?.save()

        Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun initView() {
        binding.topBar.apply {
            if (intent.hasExtra("id")) {
                setTitle("编辑" + intent.getStringExtra("title"))
                val record: Record =  LitePal.find(
                    Record::class.java,
                    intent.getLongExtra("id", 0)
                )
                // When editing, the type comes from the stored record, so it is kept on save.
                type = record.type
                amount = record.amount

                binding.et1.setText(record.title)
                binding.et2.setText(record.content)

            } else {
                setTitle("添加" + intent.getStringExtra("title"))
                // If the extra is absent, toString on null yields the text "null" as the type.
                type = intent.getStringExtra("type").toString()

            }

            addLeftBackImageButton().setOnClickListener { onBackClick(it) }
        }

        binding.tvSave.setOnClickListener { onSaveClick(it) }
    }

    companion object

}
