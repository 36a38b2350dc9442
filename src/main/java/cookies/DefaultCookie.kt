package cookies

/** The Cookie header the pin query falls back to when no anonymous cookie is stored: none is known. */
val defaultCookie: String? = null
