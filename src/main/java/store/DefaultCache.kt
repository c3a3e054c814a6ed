package store

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import strategy.ResponseCache
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps responses in memory under the key, or under the URL that was asked for when the key is
 * null. One store serves every interceptor.
 */
class DefaultCache private constructor() : ResponseCache {

    /** The response keeps the time it was received; its body is read once into [bytes]. */
    private class Entry(val response: Response, val bytes: ByteArray, val type: MediaType?)

    /**
     * Shared by interceptors on many threads. A second put under the same key replaces the first.
     */
    private val entries = ConcurrentHashMap<String, Entry>()

    override fun get(request: Request, key: String?): Response? =
        entries[key ?: request.url.toString()]?.let { read(it) }

    override fun put(response: Response, key: String?): Response {
        // Throws when the response has no body. The body is read to its end here, so the caller
        // must use the response that put returns.
        val body = response.body!!
        val entry = Entry(response, body.bytes(), body.contentType())
        // After redirects, response.request is the last one; the first response's request is the
        // one that was asked for, the URL that get reads under.
        entries[key ?: generateSequence(response) { it.priorResponse }.last().request.url.toString()] = entry
        return read(entry)
    }

    private fun read(entry: Entry): Response =
        entry.response.newBuilder().body(entry.bytes.toResponseBody(entry.type)).build()

    companion object {
        // create always returns this one store, so what one interceptor stores, any other can
        // read.
        private val shared = DefaultCache()

        fun create(): ResponseCache = shared
    }
}
