// Stand-in for the vimedia SDK's ad position config (com.vimedia.core.kinetic.config.ADConfig): holds what the server sent, here nothing.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** The positions; null until a config arrives. */
    public ADPositionList o0OoOoOO;

    public ADConfig(ADPositionList positions) {
        this.o0OoOoOO = positions;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public static class ADPosition {
        /** Position name. */
        public String o0OoOoOO;
        public String type;
        /** Ad codes of the position. */
        public String ooOoO000;

        public ADPosition(String name, String type, String codes) {
            this.o0OoOoOO = name;
            this.type = type;
            this.ooOoO000 = codes;
        }
    }
}
