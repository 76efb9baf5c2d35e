package files

import android.app.Activity
import app.status.StatusStorage
import java.io.File
import java.io.IOException

/**
 * Copies a status into the save folder, then has the media scanner pick up the copy.
 */
object FileCopier {
    @JvmStatic
    @Throws(IOException::class)
    fun copy(activity: Activity, source: File, target: File) {
        // An existing target is overwritten. If the copy throws, the scan below is skipped.
        source.copyTo(target, true)
        StatusStorage.scanMediaFile(activity, target.absolutePath)
    }
}
