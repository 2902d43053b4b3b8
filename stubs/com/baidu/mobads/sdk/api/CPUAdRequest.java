// Stands in for Baidu's content SDK (CPU news): the settings of a content request.
package com.baidu.mobads.sdk.api;

public final class CPUAdRequest {
    public final CpuLpFontSize lpFontSize;
    public final int downloadAppConfirmPolicy;

    private CPUAdRequest(Builder builder) {
        lpFontSize = builder.lpFontSize;
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static final class Builder {
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private int downloadAppConfirmPolicy;

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
