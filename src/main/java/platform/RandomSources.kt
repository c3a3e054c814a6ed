package platform

import app.random.RandomSource
import app.random.ThreadLocalRandomProvider

class RandomSources private constructor() {
    /** A source that draws each value from the calling thread's own Random. */
    fun create(): RandomSource = object : RandomSource() {
        // Each created source has its own provider. Every thread that calls nextBits draws from
        // its own Random.
        private val provider = ThreadLocalRandomProvider()

        override fun nextBits(): Int = provider.getRandom().nextInt()
    }

    companion object {
        /**
         * The only instance, since the constructor is private.
         */
        val instance = RandomSources()
    }
}
