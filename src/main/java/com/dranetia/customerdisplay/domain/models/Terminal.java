/*
 * Immutable terminal value built through the nested Builder, whose build() is the only way to
 * create one because the constructor is private. All seven fields are strings copied as given,
 * with no checks or parsing. backupTime and currentAppVersion stay text, so no date or version
 * logic runs here. A field the builder never sets stays null.
 */
package com.dranetia.customerdisplay.domain.models;

/**
 * The POS terminal that sent a display update, read-only once built.
 */
public class Terminal {
    private final String terminalId;
    private final String terminalName;
    private final String downloadUrl;
    private final String backupTime;
    private final String fileType;
    private final String appType;
    private final String currentAppVersion;

    /**
     * Copies the builder's values at build time; changing the builder afterwards does not affect
     * this terminal.
     */
    private Terminal(Builder builder) {
        this.terminalId = builder.terminalId;
        this.terminalName = builder.terminalName;
        this.downloadUrl = builder.downloadUrl;
        this.backupTime = builder.backupTime;
        this.fileType = builder.fileType;
        this.appType = builder.appType;
        this.currentAppVersion = builder.currentAppVersion;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getBackupTime() {
        return backupTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getAppType() {
        return appType;
    }

    public String getCurrentAppVersion() {
        return currentAppVersion;
    }

    /**
     * Each setter overwrites one field and returns this for chaining; new Builder().build() gives
     * a terminal whose seven fields are all null.
     */
    public static class Builder {
        private String terminalId;
        private String terminalName;
        private String downloadUrl;
        private String backupTime;
        private String fileType;
        private String appType;
        private String currentAppVersion;

        public Builder setTerminalId(String terminalId) {
            this.terminalId = terminalId;
            return this;
        }

        public Builder setTerminalName(String terminalName) {
            this.terminalName = terminalName;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setBackupTime(String backupTime) {
            this.backupTime = backupTime;
            return this;
        }

        public Builder setFileType(String fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder setAppType(String appType) {
            this.appType = appType;
            return this;
        }

        public Builder setCurrentAppVersion(String currentAppVersion) {
            this.currentAppVersion = currentAppVersion;
            return this;
        }

        /**
         * Can be called more than once; each call returns a separate Terminal with the builder's
         * current values.
         */
        public Terminal build() {
            return new Terminal(this);
        }
    }
}
