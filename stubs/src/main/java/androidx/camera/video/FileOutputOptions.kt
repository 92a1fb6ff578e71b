// Stand-in for androidx.camera.video.FileOutputOptions (CameraX, not served): the file a recording goes to.
package androidx.camera.video

import java.io.File

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}
