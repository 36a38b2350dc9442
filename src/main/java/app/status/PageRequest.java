package app.status;

/** What a download's progress notification tells: links being worked on, or waiting for the network. */
public enum PageRequest {
    DOWNLOAD,
    NETWORK_ERROR
}
