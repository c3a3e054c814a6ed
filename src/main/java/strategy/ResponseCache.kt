package strategy

import okhttp3.Request
import okhttp3.Response

interface ResponseCache {
    /**
     * A null key stands for the request's URL, as in CacheStrategy.
     */
    operator fun get(request: Request, key: String?): Response?

    /** Stores [response] and returns a response whose body reads from the store. */
    fun put(response: Response, key: String?): Response
}
