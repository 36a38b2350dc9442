package ru.zendetec.pinterest.downloader.core.data.response.exceptions

/** The pin has no photo or video to download. */
class NoMediaException : Exception()
