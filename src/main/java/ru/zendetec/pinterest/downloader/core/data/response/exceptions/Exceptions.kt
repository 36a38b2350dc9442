/*
 * Failure types the data code throws so callers can tell cases apart by class. Several carry a
 * message; NoPinIdException also keeps the url it failed on and builds its message from it.
 */
package ru.zendetec.pinterest.downloader.core.data.response.exceptions

/**
 * The message reads "No pin id in " followed by the url.
 */
class NoPinIdException(@JvmField val pinUrl: String) : Exception("No pin id in $pinUrl")

/**
 * The message defaults to null, so getMessage returns null when none is given.
 */
class NoDataException(message: String? = null) : Exception(message)

class NoMediaException : Exception()

class UnsupportedDownloadMediaException : Exception()

class DownloadLocateNotFoundException : Exception()

class DownloadErrorException(message: String) : Exception(message)

class AuthDownloadInfoException(message: String) : Exception(message)

class NotAuthDownloadInfoException(message: String) : Exception(message)
