package strategy

/**
 * How a CacheInterceptor serves a request: [cacheKey] null stores under the request's URL;
 * [maxAge] is in milliseconds, -1 for no limit.
 */
class CacheStrategy(
    val mode: CacheMode,
    val cacheKey: String? = null,
    val maxAge: Long = -1
)
