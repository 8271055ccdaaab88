package navigation

/**
 * The main screen's tabs, for pages inside it that switch to another tab (and a page of that tab).
 */
interface MainTabNavigator {
    fun selectDefaultTab(position: Int, subPosition: Int)

    fun selectStudyTab(position: Int, subPosition: Int)
}
