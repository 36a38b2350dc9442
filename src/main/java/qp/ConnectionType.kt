package qp

enum class ConnectionType { PHOTO, VIDEO }
