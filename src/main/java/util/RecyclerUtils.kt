/*
 * Gives a RecyclerView a vertical LinearLayoutManager built from the recycler's own context.
 */
package util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtils {
    fun setupRecycler(recycler: RecyclerView) {
        recycler.layoutManager = LinearLayoutManager(recycler.context)
    }
}
