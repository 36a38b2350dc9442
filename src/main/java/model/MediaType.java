package model;

/**
 * Stored by name in Media.type; RecordInsertAdapter maps the ordinals in this order.
 */
public enum MediaType {
    PHOTO,
    VIDEO
}
