/*
 * Streams a chat reply from an HTTP endpoint as server-sent "data: " lines and passes each
 * non-empty delta to the caller's handler. runGptChat builds a JSON body from recent complete
 * messages, gets a token from the StreamProcessor and executes a call made by buildRequest. A 401
 * leads to one forced token refresh and a single retry. A job handler cancels whichever call is
 * current if the coroutine is cancelled, and it is removed in finally.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Only creates the POST call with a JSON body and a bearer token; the caller executes it.
 */
private fun buildRequest(streamer: StreamProcessor, body: String, token: String): Call {
    val request = Request.Builder()
        .url("https://lms.example/study/api/ai/chat")
        .header("Authorization", "Bearer $token")
        .method("POST", body.toRequestBody("application/json".toMediaType()))
        .build()
    return streamer.client.newCall(request)
}

/**
 * Запускает SSE-стрим от GPT-эндпоинта и эмитит каждый токен через [handler].
 * При 401 делает один принудительный re-auth и повторяет запрос.
 * При отмене coroutine текущий запрос отменяется.
 * Бросает [CancellationException] если coroutine отменена.
 * Бросает [ApiException] если GPT вернул ошибку или пустой ответ.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun runGptChat(
    messages: List<ChatMessage>,
    context: org.json.JSONObject?,
    streamer: StreamProcessor,
    handler: suspend (String) -> Unit
) {
    // Keeps complete, non-blank messages, takes the last 20 (for example, 25 qualifying messages
    // become the final 20) and caps each content at 4000 characters.
    val body = JSONArray().apply {
        messages
            .filter { it.text.isNotBlank() && it.status == "complete" }
            .takeLast(20)
            .forEach { msg ->
                put(org.json.JSONObject()
                    .put("role", if (msg.role == "user") "user" else "assistant")
                    .put("content", msg.text.take(4000)))
            }
    }

    // With nothing to send, the error is reported and no request is made.
    if (body.length() <= 0) {
        ComposeErrors.fail("Введите сообщение")
        return
    }

    var authHeader = streamer.fetchToken(forceAuth = false)
    var call = buildRequest(streamer, org.json.JSONObject().put("messages", body).put("context", (context?.toString()?.take(12000)).orEmpty()).toString(), authHeader)
    // Because call is a captured var, the handler cancels the retried call too; invokeImmediately
    // cancels at once if the job is already cancelling.
    val cancelHandle = coroutineContext.job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { call.cancel() }
    var tokenSeen = false
    try {
        var response = call.execute()
        // Only one retry; a second 401 fails at the success check below.
        if (response.code == 401) {
            response.close()
            authHeader = streamer.fetchToken(forceAuth = true)
            call = buildRequest(streamer, org.json.JSONObject().put("messages", body).put("context", (context?.toString()?.take(12000)).orEmpty()).toString(), authHeader)
            response = call.execute()
        }
        response.use { entry ->
            if (!entry.isSuccessful) {
                throw HttpErrors.forStatus("GPT", entry.code)
            }
            val source = entry.body?.source() ?: throw ApiException("GPT: пустой ответ")
            while (!source.exhausted()) {
                coroutineContext.ensureActive()
                val line = source.readUtf8Line() ?: break
                if (!line.startsWith("data: ")) continue
                val event = org.json.JSONObject(line.removePrefix("data: "))
                if (event.has("error")) throw ApiException("GPT не смог завершить ответ")
                event.optString("delta")
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        handler(it)
                        tokenSeen = true
                    }
                if (event.optBoolean("done")) break
            }
            // A stream that ends without any delta counts as a failure.
            if (!tokenSeen) throw ApiException("GPT вернул пустой ответ")
        }
    } finally {
        // Removes the handler so it stays off the job after a normal return.
        cancelHandle.dispose()
    }
}
