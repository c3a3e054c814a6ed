package views

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MS = 500L

/** Runs [action] on a tap; a second tap within [DEBOUNCE_MS] of the last handled one is ignored. */
fun View.onDebouncedClick(action: (View) -> Unit) {
    // Each view keeps its own time. 0 means no tap has been handled yet; elapsedRealtime ignores
    // changes to the wall clock.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= DEBOUNCE_MS) {
            last = now
            action(it)
        }
    }
}
