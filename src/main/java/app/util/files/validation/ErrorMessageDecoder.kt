package app.util.files.validation

import java.io.File

object ErrorMessageDecoder {

    // A media row counts only while its file is still on the storage.
    fun isValidPath(path: String): Boolean = File(path).exists()
}
