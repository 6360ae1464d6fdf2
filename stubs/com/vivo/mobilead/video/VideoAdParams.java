// Stand-in for vivo's video ad parameters.
package com.vivo.mobilead.video;

public class VideoAdParams {
    String positionId;

    public static class Builder extends VideoAdParams {
        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return this;
        }
    }
}
