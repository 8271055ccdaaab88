// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), which no registry here serves:
// a title with a badge view placed by its x/y rules.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView instanceof View) {
            removeView((View) this.innerPagerTitleView);
        }
        this.innerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public BadgeRule getXBadgeRule() {
        return xBadgeRule;
    }

    /**
     * No anchor check here; the library throws IllegalArgumentException for an x rule anchored on
     * a vertical edge.
     */
    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
    }

    public BadgeRule getYBadgeRule() {
        return yBadgeRule;
    }

    /**
     * Likewise unchecked; the library rejects a y rule anchored on a horizontal edge.
     */
    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) {
            return;
        }
        View inner = (View) innerPagerTitleView;
        // Content edges are padding edges here; the library uses the title's measured text bounds
        // where available.
        int contentLeft = inner.getLeft() + inner.getPaddingLeft();
        int contentRight = inner.getRight() - inner.getPaddingRight();
        int contentTop = inner.getTop() + inner.getPaddingTop();
        int x = badgeView.getLeft();
        int y = badgeView.getTop();
        if (xBadgeRule != null) {
            int base = xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_LEFT ? contentLeft
                    : xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_RIGHT ? contentRight
                    : xBadgeRule.getAnchor() == BadgeAnchor.RIGHT ? getWidth() : 0;
            x = base + xBadgeRule.getOffset();
        }
        if (yBadgeRule != null) {
            // CONTENT_BOTTOM gives 0 here, like TOP; the library uses the content's bottom edge.
            int base = yBadgeRule.getAnchor() == BadgeAnchor.CONTENT_TOP ? contentTop
                    : yBadgeRule.getAnchor() == BadgeAnchor.BOTTOM ? getHeight() : 0;
            y = base + yBadgeRule.getOffset();
        }
        badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        badgeView.offsetTopAndBottom(y - badgeView.getTop());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
