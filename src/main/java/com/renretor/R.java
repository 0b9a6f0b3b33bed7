package com.renretor;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int animationDuration = 2130968629;
        public static final int linesLimit = 2130969179;
        public static final int textScale = 2130969565;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AutoscaleEditText = new int[]{2130968629, 2130969179, 2130969565};
        public static final int AutoscaleEditText_animationDuration = 0;
        public static final int AutoscaleEditText_linesLimit = 1;
        public static final int AutoscaleEditText_textScale = 2;
    }
}
