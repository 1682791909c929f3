package com.priteza.cosleep.library.model;

/**
 * The file server's "?stat" answer: hash is the file's qetag.
 */
public class QiNiuFileHash {
    private String hash;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
