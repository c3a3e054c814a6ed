/*
 * Starts an activity of the given class, copying each name-value pair into the intent as an extra.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

object ActivityStarter {
    /** Starts [cls] with each name-to-value pair as an extra. */
    fun start(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, cls)
        for ((name, value) in extras) {
            // String is checked first, though it is also Serializable; null and values of any
            // other type are skipped without error.
            when (value) {
                is String -> intent.putExtra(name, value)
                is Parcelable -> intent.putExtra(name, value)
                is Serializable -> intent.putExtra(name, value)
            }
        }
        context.startActivity(intent)
    }
}
