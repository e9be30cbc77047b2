package com.obnonia.DeliveryLife.resources;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 0x7f0e0001;

        public static final int file_paths = 0x7f0e0000;
    }

    public static final class color {
        private color() {
        }

        public static final int ic_launcher_background = 0x7f04004e;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0a0002;

        public static final int ic_launcher_foreground = 0x7f0a0004;

        public static final int ic_launcher_round = 0x7f0a0005;
    }
}
