package com.zalnenix.sysdk;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
    }

    public static final class string {
        public static final int app_name = 2130968581;
        public static final int done = 2130968576;
        public static final int go = 2130968577;
        public static final int next = 2130968578;
        public static final int search = 2130968579;
        public static final int send = 2130968580;
    }

    public static final class xml {
        public static final int file_paths = 2130903040;
    }
}
