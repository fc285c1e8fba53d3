package com.lorrirex.nissaniov.model.event;

/**
 * Carries a file path that is fixed at construction, because there is a getter but no setter.
 */
public class UnZipEvent {
    private String filePath;

    public UnZipEvent(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

}
