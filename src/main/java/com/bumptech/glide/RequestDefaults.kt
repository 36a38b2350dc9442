package com.bumptech.glide

/** The request as built: no options beyond those the caller set. */
fun <T> RequestBuilder<T>.applyDefaults(): RequestBuilder<T> = this
