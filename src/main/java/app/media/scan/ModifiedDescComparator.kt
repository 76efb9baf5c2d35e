/*
 * Sorts Files by descending lastModified, returning -1 when the first is newer and 0 on a tie; any
 * non-File argument throws on the cast.
 */
package app.media.scan

import java.io.File
import java.util.Comparator

class ModifiedDescComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val fileA = a as File
        val fileB = b as File
        return if (fileA.lastModified() > fileB.lastModified()) {
            -1
        } else if (fileA.lastModified() < fileB.lastModified()) {
            1
        } else {
            0
        }
    }
}
