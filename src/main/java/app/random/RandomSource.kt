package app.random

import platform.RandomSources
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextBits(): Int

    /** Shared instance that delegates to the platform's default [RandomSource]. */
    companion object Default : RandomSource(), Serializable {
        /**
         * Created once when the companion is first used; every call on Default delegates to this
         * one source.
         */
        private val defaultSource = RandomSources.instance.create()

        override fun nextBits(): Int = defaultSource.nextBits()
    }

}
