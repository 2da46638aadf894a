package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Builds the app's OkHttp client. The system property [HOSTS_SETTING] may point the hosts the code
 * names (go.teachbase.ru, lms.example) at other base URLs, as comma-separated host=baseUrl pairs,
 * e.g. "go.teachbase.ru=http://localhost:8081,lms.example=http://localhost:8082". Scheme, host,
 * port and path prefix come from the base URL; other hosts, or an empty setting, pass unchanged.
 */
object AppHttpClient {
    const val HOSTS_SETTING = "caldavik.hosts"

    @JvmStatic
    fun create(): OkHttpClient = OkHttpClient.Builder().addInterceptor(HostRewrite).build()

    private object HostRewrite : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val base = System.getProperty(HOSTS_SETTING).orEmpty().split(',')
                .map { it.split('=', limit = 2).map(String::trim) }
                .firstOrNull { it.size == 2 && it[0] == request.url.host }
                ?.get(1)?.toHttpUrlOrNull() ?: return chain.proceed(request)
            val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port)
                .encodedPath(base.encodedPath.trimEnd('/') + request.url.encodedPath).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
