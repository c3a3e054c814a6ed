/*
 * Checks that the default source varies and that ThreadLocalRandomProvider gives each thread its
 * own Random, the same one on every call from that thread.
 */
package app.random

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Random
import kotlin.concurrent.thread

class RandomSourceTest {
    @Test
    fun defaultGivesVaryingBits() {
        assertTrue(List(20) { RandomSource.Default.nextBits() }.toSet().size > 1)
    }

    @Test
    fun eachThreadGetsItsOwnRandom() {
        val provider = ThreadLocalRandomProvider()
        val mine = provider.getRandom()
        var other: Random? = null
        // join makes the other thread's write to other visible before the asserts.
        thread { other = provider.getRandom() }.join()
        assertSame(mine, provider.getRandom())
        assertNotSame(mine, other)
    }
}
