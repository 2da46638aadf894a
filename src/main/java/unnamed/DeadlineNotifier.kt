/*
 * Posts a deadline notification only after checking the runtime permission and the user's
 * notification setting. It creates the channel on every call before it builds the notification.
 * Tapping the notification reopens the app through its launch intent, with the PendingIntent keyed
 * by the notification id.
 */
package unnamed

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Posts deadline notifications that open the app. */
class DeadlineNotifier(private val context: Context) {

    /** Posts [title] / [text] as notification [id] on [channel]; false when the user does not allow notifications. */
    fun notify(channel: String, id: Int, title: String, text: String): Boolean {
        // From Android 13 (API 33) on, POST_NOTIFICATIONS is a runtime permission, so without it
        // the method stops here and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return false
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        // Creating a channel that already exists only updates it and does not add a second one, so
        // repeating this on each call is fine.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channel, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Дедлайны").build()
        )
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // Posting with an id that is already shown replaces that notification.
        manager.notify(id, notification)
        return true
    }
}
