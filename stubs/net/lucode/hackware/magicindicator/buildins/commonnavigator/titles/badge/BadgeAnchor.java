// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), which no registry here serves: where a badge is pinned.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM, CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM
}
