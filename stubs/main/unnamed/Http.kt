// Stand-in for OkHttp 4.12's FormBody constructor of already form-encoded names and values (internal to OkHttp)
package unnamed

import okhttp3.FormBody

/**
 * A form body of already form-encoded names and values, pairwise (FormBody's own constructor of
 * the two lists is internal to OkHttp).
 */
fun FormContent(encodedNames: Iterable<String>, encodedValues: Iterable<String>): FormBody {
    val builder = FormBody.Builder()
    for ((name, value) in encodedNames.zip(encodedValues)) builder.addEncoded(name, value)
    return builder.build()
}
