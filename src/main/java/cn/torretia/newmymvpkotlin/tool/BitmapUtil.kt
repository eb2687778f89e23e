package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Pictures of views saved as JPEG files in the app's cache ("share" folder, see ShareUtil), and
 * text drawn into widget bitmaps.
 */
object BitmapUtil {
    private const val MAX_SIDE = 1280

    /** Draws the view as it is laid out now into a JPEG file and returns the file's path. */
    fun saveViewToFile(context: Context, view: View): String {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE)
        view.draw(canvas)
        val file = File(shareDir(context), "view_${System.currentTimeMillis()}.jpg")
        save(bitmap, file, 100)
        bitmap.recycle()
        return file.absolutePath
    }

    /** A smaller copy of a picture file (at most 1280 px a side, JPEG quality 80) beside it. */
    fun compressFile(path: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return File(path)
        val file = File(File(path).parentFile, File(path).nameWithoutExtension + "_small.jpg")
        save(bitmap, file, 80)
        bitmap.recycle()
        return file
    }

    /**
     * Draws the text into lines no wider than width, the first on firstBaseline and each further
     * one lineHeight lower, all starting at x.
     */
    @JvmStatic
    fun drawWrappedText(canvas: Canvas, text: String, paint: Paint, width: Float, x: Float, firstBaseline: Float, lineHeight: Float) {
        var start = 0
        var y = firstBaseline
        while (start < text.length) {
            val count = maxOf(1, paint.breakText(text, start, text.length, true, width, null))
            canvas.drawText(text.substring(start, start + count), x, y, paint)
            start += count
            y += lineHeight
        }
    }

    internal fun shareDir(context: Context) = File(context.cacheDir, "share").apply { mkdirs() }

    private fun save(bitmap: Bitmap, file: File, quality: Int) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
}
