package app.adapter.bridge

class MultiCallbackAdapter(val kind: Int)
