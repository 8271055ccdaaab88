// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), which no registry here serves:
// moves a MagicIndicator to a page when the screen switches fragments itself.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        magicIndicator.onPageSelected(selectedIndex);
        magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
    }
}
