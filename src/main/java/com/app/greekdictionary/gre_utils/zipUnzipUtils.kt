/*
 * Extracts ZIP archives with java.util.zip. The path-based unzip reads entries in order and skips
 * directories. It also skips any entry whose canonical path falls outside the target's base
 * folder, as judged by isWithinTarget. It copies each remaining entry into a file.
 */
package com.app.greekdictionary.gre_utils

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class zipUnzipUtils {

    companion object {

        var TAG = "ZipUnZip"
        private val BUFFER_SIZE = 10 * 1024

        fun unzip(stream: InputStream, destination: String) {
            val buffer: ByteArray = ByteArray(BUFFER_SIZE)
            try {
                val zipIn = ZipInputStream(stream)
                zipIn.close()
            } catch (ex: Exception) {
                Log.e(TAG, "unzip", ex)
            }
        }

        /**
         * Entry names are appended to _targetLocation as-is, so a folder target must end with a
         * separator. For example, "/data/out/" plus "a.txt" gives "/data/out/a.txt". A failure is
         * thrown on to the caller, with the files closed.
         */
        fun unzip(_zipFile: String, _targetLocation: String) {
            try {
                val fis = FileInputStream(_zipFile)
                ZipInputStream(fis).use { zis ->
                    var ze: ZipEntry? = null
                    // nextEntry returns null after the last entry, which ends the loop, and each
                    // non-null entry is kept in ze for the body.
                    while (zis.nextEntry?.also { ze = it } != null) {

                        // No folders are created here, so an entry such as 'sub/a.txt' needs 'sub'
                        // to exist already, or FileOutputStream throws and the whole extraction
                        // stops.
                        if (!ze!!.isDirectory && isWithinTarget(_targetLocation, File(_targetLocation + ze!!.name))) {
                            FileOutputStream(_targetLocation + ze!!.name).use { fout ->
                                var data = zis.read()
                                while (data != -1) {
                                    fout.write(data)
                                    data = zis.read()
                                }

                                zis.closeEntry()
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                println(ex)
                throw ex
            }
        }

        private fun isWithinTarget(targetLocation: String, outFile: File): Boolean {
            // The base is the target itself when it ends with a separator, or else its parent. A
            // target such as '/data/out' acts as a name prefix: with 'a.txt' it gives
            // '/data/outa.txt', which lies in '/data'.
            val baseDir = if (targetLocation.isEmpty() || targetLocation.endsWith("/") || targetLocation.endsWith(File.separator)) {
                File(targetLocation.ifEmpty { "." })
            } else {
                File(targetLocation).parentFile ?: File(".")
            }
            // The trailing separator stops '/data/out2/x' from passing as inside '/data/out'.
            // Canonical paths resolve '..', so an entry named '../x' is skipped.
            val basePath = baseDir.canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
            return outFile.canonicalPath.startsWith(basePath)
        }

    }

}
