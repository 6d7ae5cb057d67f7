/*
 * Runs one of two actions for the feedback screen, chosen by variant. Variant 0 posts the typed
 * email and details as JSON and finishes the activity on success. Any other variant waits half a
 * second, focuses the details field and asks for the soft keyboard. Both read the view binding
 * from the activity at run time, so the activity must have its binding set before this runs.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.coroutine.YtRequestHelper
import app.polling.AppState
import com.raldeza.player.data.model.FeedbackBody
import com.raldeza.player.databinding.ActivityFeedbackBinding
import com.raldeza.player.ui.act.FeedbackActivity
import com.wavemusicplayer.app.R
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.Locale

class FeedbackSubmitJob(val activity: FeedbackActivity, completion: Any?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val binding = activity.binding.getBinding() as ActivityFeedbackBinding
                sendFeedback(binding)
            }

            else -> {
                // Every variant other than 0 takes this path, and focus is requested only after
                // the 500 ms wait.
                delay(500)
                val binding = activity.binding.getBinding() as ActivityFeedbackBinding
                binding.editDetail.requestFocus()
                val editDetail = binding.editDetail
                val inputMethodManager =
                    editDetail.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the
                // system may choose not to show the keyboard.
                inputMethodManager.showSoftInput(editDetail, InputMethodManager.SHOW_IMPLICIT)
            }
        }

    }

    private suspend fun sendFeedback(binding: ActivityFeedbackBinding) {
        val email = binding.editEmail.editableText.toString()
        val content = binding.editDetail.editableText.toString()
        // Besides the two text fields, the body carries the device country from the default
        // locale, the device model and the SDK level; the reply is read as a string.
        val response = YtRequestHelper.client.post("https://service.example/df/feedback") {
            contentType(ContentType.Application.Json)
            setBody(
                FeedbackBody(
                    bundleId = "com.wavemusicplayer.app",
                    userAddressMail = email,
                    state_name = Locale.getDefault().country,
                    title = "no",
                    description = content,
                    phoneModel = Build.MODEL,
                    clientVersion = "1.3.2",
                    phoneVersion = Build.VERSION.SDK_INT.toString()
                )
            )
        }
        // Success is decided by the returnStatus field of the JSON reply, not by the HTTP status.
        // A reply that is not JSON, or that lacks the field, makes JSONObject or getInt throw, and
        // nothing here catches it.
        val data = JSONObject(response.body<String>())
        if (data.getInt("returnStatus") == 200) {
            // The toast uses the application context, so it can still be shown after the activity
            // finishes.
            activity.finish()
            Toast.makeText(
                AppState.requireApplication(),
                activity.getString(R.string.feedback_successful),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                AppState.requireApplication(),
                activity.getString(R.string.feedback_failed),
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
