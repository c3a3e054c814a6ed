/*
 * Checks that tapping a row of a BaseCheckPositionAdapter moves its checked position to that row
 * before the item-click listener runs, and that only the rows losing and gaining the check are
 * bound again. An anonymous subclass records each bound position, and the adapter is hosted in a
 * RecyclerView inside a Robolectric activity. Forced layout passes create the rows and then rebind
 * them.
 */
package com.zenreria.zdzq.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BaseCheckPositionAdapterTest {
    @Test
    public void tapMovesCheckAndRedrawsBothRows() {
        // Positions bound by convert are kept in a set, so a row bound twice counts once.
        Set<Integer> bound = new HashSet<>();
        BaseCheckPositionAdapter<String, BaseViewHolder> adapter = new BaseCheckPositionAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // The items are distinct, so getItemPosition gives each row its own index.
                bound.add(getItemPosition(item));
            }
        };
        int[] seen = {-1};
        // Records checkPosition at the moment the listener fires, so seeing 2 shows the check
        // moved before the callback.
        adapter.setOnItemClickListener((a, v, position) -> seen[0] = adapter.checkPosition);
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        // Without a layout pass no view holders exist, and findViewHolderForAdapterPosition would
        // return null.
        layout(recycler);
        // Drops the binds from the first layout so the set holds only the rebinds caused by the
        // tap.
        bound.clear();

        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The rebinds requested by the tap run during this layout pass.
        layout(recycler);

        assertEquals(2, seen[0]);
        // Expecting {0, 2} means the check started on row 0, and row 1 was not redrawn.
        assertEquals(new HashSet<>(Arrays.asList(0, 2)), bound);
    }

    /**
     * Forces a measure with exact specs and a layout at 480x800, so the RecyclerView places its
     * rows when asked.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
