/*
 * Serializable record of one download task: a source url, a target file name, an etag string and a
 * progress percent, plus a file-system check on that file name. The three-argument constructor
 * fills everything except percent, and setters change each value later.
 */
package com.priteza.cosleep.library.model;

import com.ixlanex.brainmusic.huawei.utils.FileUtils2;

import java.io.Serializable;

/**
 * 下载任务的model
 */

public class DownLoadModel implements Serializable {
	/**
	 * Changing this breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = -5222105149366892995L;
	private String fileName;
    /**
     * Stays 0 until setPercent is called.
     */
    private int percent;
    private String url;
    private String etag;

    /**
     * Argument order is url, fileName, etag, which differs from the field order, so callers must
     * pass the file name second.
     */
    public DownLoadModel(String url, String fileName, String etag) {
        this.url = url;
        this.fileName = fileName;
        this.etag = etag;
    }

    /**
     * Leaves url, fileName and etag null.
     */
    public DownLoadModel() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Any int is stored as given; nothing here limits it to 0 through 100.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Checks fileName as a path through FileUtils2.
     */
    public boolean isExist() {
        // The result depends on fileName being set first; after the no-argument constructor with
        // no setFileName call, null is passed to FileUtils2.
        return FileUtils2.pathIsExist(getFileName());
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }
}
