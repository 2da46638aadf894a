// Stand-in for OkHttp's internal HttpUrl canonicalize (the form encoding of FormBody.Builder.add): hands on to FormBody.
package unnamed

import okhttp3.FormBody

object HttpUrlCodec {
    /** Form-encodes text as FormBody.Builder.add does; the other arguments are the internal call's defaults. */
    @JvmStatic
    fun canonicalize(text: String, pos: Int = 0, limit: Int = 0, encodeSet: String = "", mask: Int = 0): String =
        FormBody.Builder().add(text, "").build().encodedName(0)
}
