// Stands in for ByteDance's content SDK (DPSdk): its start-up settings.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    public final boolean debug;
    public final boolean needInitAppLog;
    public final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            this.needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
