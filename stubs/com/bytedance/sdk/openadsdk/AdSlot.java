// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int adCount;
    final float expressWidthDp;
    final float expressHeightDp;
    final String rewardName;
    final int rewardAmount;
    final String userId;
    final String mediaExtra;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        expressWidthDp = b.expressWidthDp;
        expressHeightDp = b.expressHeightDp;
        rewardName = b.rewardName;
        rewardAmount = b.rewardAmount;
        userId = b.userId;
        mediaExtra = b.mediaExtra;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressWidthDp;
        private float expressHeightDp;
        private String rewardName = "奖励"; // the name a slot reports when the app sets none, as the platform's slot setting would
        private int rewardAmount;
        private String userId;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This setter, like setImageAcceptedSize, setAdLoadType and setOrientation, drops its
         * argument in this stub, while the SDK sends these settings with the ad request.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidthDp = widthDp;
            this.expressHeightDp = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setRewardName(String name) {
            this.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            this.rewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String extra) {
            this.mediaExtra = extra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
