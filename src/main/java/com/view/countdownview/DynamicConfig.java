package com.view.countdownview;

/**
 * Look of a CountdownView set in code (see CountdownView.dynamicShow). Sizes are in dp.
 */
public class DynamicConfig {

    BackgroundInfo backgroundInfo;

    public static class Builder {
        private final DynamicConfig config = new DynamicConfig();

        public Builder setBackgroundInfo(BackgroundInfo backgroundInfo) {
            config.backgroundInfo = backgroundInfo;
            return this;
        }

        public DynamicConfig build() {
            return config;
        }
    }

    /**
     * The box behind each time field: fill colour, box size, corner radius, border (drawn inside
     * the box) and an optional line across its middle.
     */
    public static class BackgroundInfo {
        int color;
        float size, radius, borderRadius, borderSize;
        int borderColor;
        boolean showTimeBgDivisionLine;

        public BackgroundInfo setColor(int color) {
            this.color = color;
            return this;
        }

        public BackgroundInfo setSize(float size) {
            this.size = size;
            return this;
        }

        public BackgroundInfo setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public BackgroundInfo setBorderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
            return this;
        }

        public BackgroundInfo setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public BackgroundInfo setBorderSize(float borderSize) {
            this.borderSize = borderSize;
            return this;
        }

        public BackgroundInfo setShowTimeBgDivisionLine(boolean showTimeBgDivisionLine) {
            this.showTimeBgDivisionLine = showTimeBgDivisionLine;
            return this;
        }
    }
}
