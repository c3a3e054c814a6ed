package app.random

import java.util.Random

/**
 * A [RandomProvider] implementation that uses thread local storage.
 */
class ThreadLocalRandomProvider() : RandomProvider() {
    /**
     * Each thread gets its own Random on first access, so callers on different threads never share
     * one instance.
     */
    private val storage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random {
        return storage.get()
    }
}
