/*
 * Abstract source of a java.util.Random; subclasses supply it through getRandom.
 */
package app.random

import java.util.Random

abstract class RandomProvider {
    abstract fun getRandom(): Random
}
