// Stand-in for the merged holder media.MediaDownloadSource, whose project file is missing: the ad request ripple a_2's arm 25 reads, and the network check the download retry asks.
package media;

public class MediaDownloadSource {
    public Object request;
    public Object context;
    public Object callback;
    public Object session;
    public Object pool;
    public Object factory;
    public kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    public MediaDownloadSource() {
    }

    public MediaDownloadSource(Object context, Object callback, Object session) {
        this.context = context;
        this.callback = callback;
        this.session = session;
    }

    public MediaDownloadSource(Object pool, Object factory) {
        this.pool = pool;
        this.factory = factory;
    }

    public boolean isReachable(String url) {
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(5000);
            return connection.getResponseCode() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
