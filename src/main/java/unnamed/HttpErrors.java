package unnamed;

/** Turns a non-2xx HTTP status of a service into the exception its callers throw. */
public final class HttpErrors {
    private HttpErrors() {
    }

    public static ApiException forStatus(String service, int code) {
        return new ApiException(service + ": ошибка сервера (HTTP " + code + ")");
    }
}
