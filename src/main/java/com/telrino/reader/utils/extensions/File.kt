/*
 * File helpers of the reader.
 */
package com.telrino.reader.utils.extensions

import java.io.File

/** Moves this file to target, copying and deleting when a rename can't (another file system). */
fun File.moveTo(target: File) {
    if (!renameTo(target)) {
        copyTo(target, overwrite = true)
        delete()
    }
}
