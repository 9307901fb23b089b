// Stand-in for the DCloud uni mini-program SDK (not the vendor's code): host options given at initialize.
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder values are copied into public final fields by build. capsule starts as true, the other
 * flags as false and the strings as null. The item list is passed on by reference.
 */
public class DCSDKInitConfig {
    public final boolean capsule;
    public final String menuDefFontSize;
    public final String menuDefFontColor;
    public final String menuDefFontWeight;
    public final List<MenuActionSheetItem> menuActionSheetItems;
    public final boolean enableBackground;
    public final boolean uniMPFromRecents;

    private DCSDKInitConfig(Builder b) {
        capsule = b.capsule;
        menuDefFontSize = b.menuDefFontSize;
        menuDefFontColor = b.menuDefFontColor;
        menuDefFontWeight = b.menuDefFontWeight;
        menuActionSheetItems = b.menuActionSheetItems;
        enableBackground = b.enableBackground;
        uniMPFromRecents = b.uniMPFromRecents;
    }

    public static class Builder {
        private boolean capsule = true;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private List<MenuActionSheetItem> menuActionSheetItems = new ArrayList<>();
        private boolean enableBackground;
        private boolean uniMPFromRecents;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            this.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            this.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            this.menuDefFontWeight = weight;
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            this.menuActionSheetItems = items;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            this.enableBackground = enable;
            return this;
        }

        public Builder setUniMPFromRecents(boolean fromRecents) {
            this.uniMPFromRecents = fromRecents;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
