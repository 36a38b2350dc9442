// Stand-in for a chat SDK's video error item (not served): its error kind and action.
package video

class VideoErrorItem(val message: app.errors2.DownloadErrorKind?, val action: Any?)
