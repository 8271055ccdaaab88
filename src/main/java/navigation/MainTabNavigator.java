package navigation;

/**
 * The main screen, which other pages ask to switch to one of its tabs and a sub-tab in it.
 */
public interface MainTabNavigator {
    void navigate(int tab, int subTab);
}
