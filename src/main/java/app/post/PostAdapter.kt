package app.post

import app.post.model.PostItem

class PostAdapter(@JvmField val onPostClick: (PostItem) -> Unit)
