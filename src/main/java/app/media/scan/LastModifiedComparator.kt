/*
 * Orders File objects newest first by lastModified. Equal times give 0, and a non-File argument
 * fails the cast.
 */
package app.media.scan

import java.io.File
import java.util.Comparator

class LastModifiedComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val file1 = o1 as File
        val file2 = o2 as File
        return if (file1.lastModified() > file2.lastModified()) {
            -1
        } else if (file1.lastModified() < file2.lastModified()) {
            1
        } else {
            0
        }
    }
}
