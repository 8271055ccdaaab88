// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), which no registry here serves:
// what a MagicIndicator shows (CommonNavigator); it follows the pager through the indicator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
