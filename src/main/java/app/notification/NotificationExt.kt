package app.notification

import android.app.PendingIntent
import android.content.res.Resources
import android.graphics.Bitmap
import app.polling.AppState
import java.util.Calendar

/** dp to px with the screen's density. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun getString(resId: Int): String = AppState.requireApplication().getString(resId)

/** The time lies in today or later, i.e. that slot was already used today. */
val Long.isAfterToday: Boolean
    get() {
        val startOfDay = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return this >= startOfDay
    }

/** Named-argument form of NotificationInfo's constructor for Kotlin callers. */
fun NotificationInfo(title: String, content: String, pendingIntent: PendingIntent, iconId: Int? = null, bitmap: Bitmap? = null): NotificationInfo =
    NotificationInfo(title, content, iconId, bitmap, pendingIntent)
