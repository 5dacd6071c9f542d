package com.zomato.android.zcommons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import java.io.File

object ScreenshotUtil {

    /**
     * Draws [view] into a PNG under the app's images folder and hands back its path, or null when
     * the view has no size or the file can't be written.
     */
    @JvmStatic
    fun captureScreenshot(view: View, context: Context, onCaptured: (String?) -> Unit) {
        if (view.width == 0 || view.height == 0) {
            onCaptured(null)
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        onCaptured(saveBitmap(bitmap, File(context.filesDir, "images"))?.absolutePath)
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dir: File): File? = try {
        dir.mkdirs()
        File(dir, "screenshot_${System.currentTimeMillis()}.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    } catch (e: Exception) {
        AtomicLibProviderHolder.atomicLibProvider?.logException(e)
        null
    }
}
