// Stand-in for OkHttp 4.12 types under this code's names: OkHttpClient, Request, Request.Builder, ResponseBody, Call, FormBody
package unnamed

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

typealias HttpClient = OkHttpClient
typealias HttpRequest = Request
typealias RequestBuilder = Request.Builder
typealias ResponseContent = ResponseBody
typealias HttpCall = Call
typealias FormContent = FormBody

/** The call of request on client, not yet executed (RealCall(client, request, forWebSocket = false)). */
fun HttpCall(client: OkHttpClient, request: Request): Call = client.newCall(request)

/**
 * A form body of already form-encoded names and values, pairwise (FormBody's own constructor of
 * the two lists is internal to OkHttp).
 */
fun FormContent(encodedNames: Iterable<String>, encodedValues: Iterable<String>): FormBody {
    val builder = FormBody.Builder()
    for ((name, value) in encodedNames.zip(encodedValues)) builder.addEncoded(name, value)
    return builder.build()
}
