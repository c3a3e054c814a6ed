package util

import java.io.File

object FileUtils {
    /** The file at [path], with its folders made; an existing file is kept. */
    fun createFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        // When the file already exists this returns false instead of failing.
        file.createNewFile()
        return file
    }
}
