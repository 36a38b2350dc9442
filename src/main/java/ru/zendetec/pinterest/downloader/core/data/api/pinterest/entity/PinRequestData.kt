package ru.zendetec.pinterest.downloader.core.data.api.pinterest.entity

/** The GraphQL request body: {"queryHash": ..., "variables": {"id": ...}}. */
data class PinRequestData(val queryHash: String, val variables: Variables)

data class Variables(val id: String)
