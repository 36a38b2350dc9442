package app.post.model

/** What the menu offers: log in while signed out, log out while signed in. */
enum class LoginState { LOGIN, LOGOUT }
