package oq

class UserInfo(val userName: String, val userAvatar: String)
