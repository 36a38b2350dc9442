package post;

/**
 * Stored by name in PostInfo.type; RecordInsertAdapter maps the ordinals in this order.
 */
public enum PostType {
    PHOTO,
    VIDEO,
    CAROUSEL,
    STORIES,
    UNKNOWN
}
