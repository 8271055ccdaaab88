package navigation;

/**
 * The main screen, which other pages ask to switch to one of its tabs and a sub-tab in it.
 */
public interface MainTabNavigator {
    void navigate(int tab, int subTab);

    /** The Kotlin main screen's names for the same switch: to the home tab, and to the study tab. */
    default void selectDefaultTab(int position, int subPosition) {
        navigate(position, subPosition);
    }

    default void selectStudyTab(int position, int subPosition) {
        navigate(position, subPosition);
    }
}
