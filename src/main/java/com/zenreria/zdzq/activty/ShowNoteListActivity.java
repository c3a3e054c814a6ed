/*
 * Lists saved records of one note type, taken from the intent's "type" extra, and opens the note
 * editor to add one or open one. records holds the list last loaded from LitePal and is what click
 * positions index, so it is replaced together with the adapter's data. onResume reloads both, so
 * records changed in the editor show on return.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.RecordsAdapter;
import com.zenreria.zdzq.databinding.ActivityShowNoteListBinding;
import com.zenreria.zdzq.entity.Record;

import java.util.List;

import org.litepal.LitePal;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShowNoteListActivity extends AdActivity<ActivityShowNoteListBinding> {



    public RecordsAdapter adapter;
    public List<Record> records;

    public String noteType = "";


    @Override
    protected void initView() {
        binding.topBar
                .addLeftImageButton(R.drawable.qmui_icon_topbar_back,
                        R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // A new note passes the current type as both its title and type extras.
        binding.topBar.addRightTextButton("添加", com.tools.app.main.R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,
                        AddNoteActivity.class);
                intent.putExtra("title", noteType);
                intent.putExtra("type", noteType);
                startActivity(intent);
            }
        });
        // noteType is read after the buttons are set up but before the title, list and query use
        // it; the add handler reads it only when tapped. A missing extra leaves it null.
        noteType = getIntent().getStringExtra("type");
        binding.topBar.setTitle(noteType);
        setupList();
        loadRecords();
    }

    public void loadRecords() {
        // Selects only records whose type column equals noteType; an empty result shows the
        // empty_ui layout set in setupList.
        records = LitePal.where("type = ?", noteType).find(Record.class);
        adapter.setList(records);
    }

    public void setupList() {
        binding.recycleList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordsAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes records, the same list given to the adapter in loadRecords.
                Record note = records.get(position);
                Intent intent = new Intent(activity, AddNoteActivity.class);
                intent.putExtra("title", note.title);
                // An existing record is sent by id and title, while the add button sends the type
                // instead.
                intent.putExtra("id", note.id);
                startActivity(intent);
            }
        });
        binding.recycleList.setAdapter(adapter);
        adapter.setEmptyView(com.tools.app.main.R.layout.empty_ui);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecords();
    }
}
