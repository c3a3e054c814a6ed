/*
 * Checks CacheInterceptor against a MockWebServer: each test queues bodies in order, fetches
 * through a client with one interceptor, and compares the returned body and the server's request
 * count to tell stored answers from network ones.
 */
package app.cache

import exception.CacheException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import strategy.CacheMode
import strategy.CacheStrategy

class CacheInterceptorTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    // No retry: a retried failure makes OkHttp call Kotlin's addSuppressed, whose probe of
    // android.os.Build breaks that class for the Robolectric tests in the same JVM.
    private fun clientFor(mode: CacheMode, maxAge: Long = -1) = OkHttpClient.Builder()
        .addInterceptor(CacheInterceptor(CacheStrategy(mode, maxAge = maxAge)))
        .retryOnConnectionFailure(false).build()

    /**
     * use closes the response after the body is read, so the connection is freed before the next
     * fetch.
     */
    private fun OkHttpClient.fetch(path: String = "/a") =
        newCall(Request.Builder().url(server.url(path)).build()).execute().use { it.body!!.string() }

    private fun serve(vararg bodies: String) = bodies.forEach { server.enqueue(MockResponse().setBody(it)) }

    @Test
    fun onlyNetworkNeverStores() {
        serve("one", "two")
        val interceptor = CacheInterceptor(CacheStrategy(CacheMode.ONLY_NETWORK))
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        assertEquals("one", client.fetch())
        assertEquals("two", client.fetch())
        // Reads the interceptor's lazy responseCache holder by reflection; still uninitialized
        // means ONLY_NETWORK never even created the store.
        val cache = CacheInterceptor::class.java.getDeclaredField("responseCache\$delegate")
            .apply { isAccessible = true }.get(interceptor) as Lazy<*>
        assertFalse(cache.isInitialized())
    }

    @Test
    fun cacheFirstAnswersFreshCopyAndRefetchesExpiredOne() {
        serve("one", "two")
        // maxAge is 300 ms, so the second fetch, right after the first, comes from the store and
        // only one request reaches the server.
        val client = clientFor(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK, maxAge = 300)
        assertEquals("one", client.fetch())
        assertEquals("one", client.fetch())
        assertEquals(1, server.requestCount)
        // 400 ms passes the 300 ms limit, so the stored copy has expired and the next fetch goes
        // to the server.
        Thread.sleep(400)
        assertEquals("two", client.fetch())
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aRedirectIsStoredUnderTheAskedUrlNotItsTarget() {
        // The first /a request gets this 302 and follows it to /b, which answers one; the copy is
        // kept under /a, so repeating /a adds no request, and /b, never stored under its own URL,
        // reaches the server for two.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/b"))
        serve("one", "two")
        val client = clientFor(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        assertEquals("one", client.fetch("/a"))
        assertEquals("one", client.fetch("/a"))
        assertEquals(2, server.requestCount)
        assertEquals("two", client.fetch("/b"))
    }

    @Test
    fun onlyCacheAnswersWhatAnotherInterceptorStoredAndFailsForAnythingElse() {
        serve("one")
        assertEquals("one", clientFor(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE).fetch())
        // A new ONLY_CACHE client answers from what the network-first client stored, so both must
        // share one store; an unstored path throws CacheException.
        assertEquals("one", clientFor(CacheMode.ONLY_CACHE).fetch())
        assertThrows(CacheException::class.java) { clientFor(CacheMode.ONLY_CACHE).fetch("/never-stored") }
    }

    @Test
    fun networkFirstFallsBackToStoredCopyWhenServerFails() {
        serve("one")
        val client = clientFor(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
        assertEquals("one", client.fetch())
        // With the server down the fetch fails, and network-first falls back to the copy stored by
        // the first fetch.
        server.shutdown()
        assertEquals("one", client.fetch())
    }
}
