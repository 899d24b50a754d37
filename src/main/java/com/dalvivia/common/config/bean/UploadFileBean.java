package com.dalvivia.common.config.bean;

import java.util.List;

/**
 * Upload answer: the stored files' URLs, in the order sent.
 */
public class UploadFileBean {

    private List<Files> files;

    public List<Files> getFiles() {
        return files;
    }

    public static class Files {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
