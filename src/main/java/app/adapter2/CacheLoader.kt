package app.adapter2

import app.adapter.bridge.MultiCallbackAdapter
import app.loader.Loader

class CacheLoader(val adapter: MultiCallbackAdapter) : Loader
