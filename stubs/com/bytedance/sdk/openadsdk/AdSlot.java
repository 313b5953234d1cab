/*
 * Stand-in for the banner and video ad network's ad request: it keeps what the stand-in's
 * answers are computed from.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String codeId;
    int adCount = 1;
    float expressViewWidth;
    float expressViewHeight;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        /**
         * Size of the rendered template view, in dp.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        // Deep links, image sizes, user ids and orientation change nothing in the stand-in.
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
