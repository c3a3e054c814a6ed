package response

import okhttp3.Response

/**
 * Gives wall-clock time, as System.currentTimeMillis, for when OkHttp read the response headers.
 */
object ResponseTimes {
    /** The time, in milliseconds, at which OkHttp received [response]. */
    fun receivedAt(response: Response): Long = response.receivedResponseAtMillis
}
