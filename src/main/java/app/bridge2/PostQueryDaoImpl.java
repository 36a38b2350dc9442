package app.bridge2;

/** The raw-query side of the post DAO (ActionDispatcher arm 19, which nothing builds). */
public final class PostQueryDaoImpl {
    public final PostDaoImpl postDao;

    public PostQueryDaoImpl(PostDaoImpl postDao) {
        this.postDao = postDao;
    }
}
