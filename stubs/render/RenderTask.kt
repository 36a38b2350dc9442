// Stand-in for an ad SDK's render task: draws the bitmap into its target, then tells the session (not served).
package render

class RenderTask(val target: output.RenderTarget, val bitmap: android.graphics.Bitmap, val callback: RenderCallback) : Runnable {
    override fun run() {
        target.render(bitmap)
        val session = callback.session
        session.pendingTasks.remove(this)
        if (session.pendingTasks.isEmpty() && !session.cancelled.get()) {
            session.onFinished.invoke(session.result)
        }
    }
}
