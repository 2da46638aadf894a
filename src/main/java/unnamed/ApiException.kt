package unnamed

/** The GPT bridge failed to give a reply. */
class ApiException(message: String) : Exception(message)
