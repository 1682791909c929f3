package com.priteza.cosleep.library.model;

/**
 * The server's permission to upload one file (user/uploadToken): the upload token, the file name
 * to store it under and the URL it will have.
 */
public class FileUploadToken {
    private String upToken;
    private String filename;
    private String url;

    public String getUpToken() {
        return upToken;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
