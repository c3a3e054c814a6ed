/*
 * An IOException that carries only a message string.
 */
package exception

import java.io.IOException

class CacheException(message: String) : IOException(message)
