package oq

/** The logged-in user's profile as io.sentry.hints.j(5) reads it from a page; AuthorizationViewModel stores both. */
class UserInfo(val username: String, val profilePicUrl: String)
