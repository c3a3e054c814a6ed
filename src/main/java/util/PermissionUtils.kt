package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Gives each registration its own key. It is never reset, so keys stay unique while the
     * process lives.
     */
    private var requests = 0

    /**
     * Runs [action] at once when every permission is granted; otherwise asks for them and runs it
     * once they all are. [reason] says what they are for.
     */
    fun request(context: Context, reason: String, action: () -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            action()
            return
        }
        // The context must be a ComponentActivity; any other context throws ClassCastException
        // here.
        val registry = (context as ComponentActivity).activityResultRegistry
        // The action runs only if every permission asked for was answered and granted. A partial
        // grant runs nothing.
        registry.register("permissions#${requests++}", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.size == permissions.size && result.values.all { it }) action()
        }.launch(arrayOf(*permissions))
    }
}
