// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), which no registry here serves:
// where one title sits inside the navigator, handed to the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
