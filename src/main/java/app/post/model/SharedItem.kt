/*
 * Data class holding one Post, equal when the posts are equal.
 */
package app.post.model

import app.post.Post

data class SharedItem(
    val post: Post
)
