/*
 * Answers each OkHttp call from a response cache, from the network, or from both, as the
 * strategy's mode decides. intercept tries readCache first and goes to the network on a miss. On
 * any throwable it may fall back to the cache. Every cache read goes through readFreshCache, so
 * expired entries count as misses.
 */
package app.cache

import exception.CacheException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import response.ResponseTimes
import store.DefaultCache
import strategy.CacheMode
import strategy.CacheStrategy
import strategy.ResponseCache

class CacheInterceptor(
    private val strategy: CacheStrategy
) : Interceptor {

    /**
     * Built on first use, so the store is only created once a request reaches intercept.
     */
    private val responseCache: ResponseCache by lazy {
        DefaultCache.create()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        return try {
            readCache(request) ?: run {
                val response = chain.proceed(request)
                if (!matchesMode(CacheMode.ONLY_NETWORK)) {
                    // The caller receives the value returned by put, not the raw network response.
                    return responseCache.put(response, strategy.cacheKey)
                }
                response
            }
        } catch (e: Throwable) {
            // This catch also receives the CacheException thrown for an ONLY_CACHE miss, but only
            // this mode retries the cache.
            if (matchesMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                readFreshCache(request, strategy.maxAge)?.let { fallback ->
                    return fallback
                }
            }
            throw e
        }
    }

    @Throws(CacheException::class)
    private fun readCache(request: Request): Response? {
        if (matchesMode(
                CacheMode.ONLY_CACHE,
                CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK
            )
        ) {
            readFreshCache(request, strategy.maxAge)?.run {
                return this
            }
            if (matchesMode(CacheMode.ONLY_CACHE)) {
                throw CacheException("Cache read failed")
            }
        }
        return null
    }

    private fun readFreshCache(request: Request, maxAge: Long): Response? {
        // maxAge is compared against a currentTimeMillis difference, and -1 disables expiry; e.g.
        // received at 1000, now 4000, maxAge 5000 gives 3000 <= 5000, so the entry is returned.
        responseCache[request, strategy.cacheKey]?.let { response ->
            val receivedAt = ResponseTimes.receivedAt(response)
            //如果没有超过最大时间，则返回缓存
            if (maxAge == -1L || System.currentTimeMillis() - receivedAt <= maxAge) {
                return response
            }
        }
        return null
    }

    private fun matchesMode(vararg modeArray: CacheMode): Boolean {
        val mode = strategy.mode
        for (item in modeArray) {
            if (item === mode) {
                return true
            }
        }
        return false
    }
}
