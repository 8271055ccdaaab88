package adapter;

/**
 * A menu row: its position in the menu (what a click acts on), its title and an optional icon;
 * the first argument is the row's view type.
 */
public class LessonMenuItem {
    public final String title;
    public final Integer iconRes;
    private final int position;

    public LessonMenuItem(int type, int position, String title) {
        this(type, position, title, null);
    }

    public LessonMenuItem(int type, int position, String title, Integer iconRes) {
        this.position = position;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getPosition() {
        return position;
    }
}
